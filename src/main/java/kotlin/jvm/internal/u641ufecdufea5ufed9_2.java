/*
 * Abstract property reference built on CallableReference and KProperty. Equality and hashing rest
 * on owner, name and signature; equals also requires equal bound receivers. toString uses the
 * reflected form from compute() whenever it is a different object from this one. The receiver
 * constructor and toString get their text from the short table through the private $ helper.
 */
package kotlin.jvm.internal;

public abstract class u641ufecdufea5ufed9_2 extends CallableReference implements kotlin.reflect.KProperty {
    private static int[] ahU = {30337261, 12750491};
    private static short[] $ = {6771, 6780, 6769, 6755, 6755, 6723, 6777, 6781, 6752, 6780, 6773, 6750, 6769, 6781, 6773, 8973, 8975, 8990, 9001, 8966, 8971, 8985, 8985, 9017, 8963, 8967, 8986, 8966, 8975, 8996, 8971, 8967, 8975, 9026, 8998, 8960, 8971, 8988, 8971, 9029, 8966, 8971, 8964, 8973, 9029, 8997, 8968, 8960, 8975, 8969, 8990, 9041, 9027, 8998, 8960, 8971, 8988, 8971, 9029, 8966, 8971, 8964, 8973, 9029, 9017, 8990, 8984, 8963, 8964, 8973, 9041, 17799, 17797, 17816, 17799, 17810, 17797, 17795, 17806, 17879, 22765, 22757, 22662, 22690, 22713, 22689, 22692, 22691, 22765, 22719, 22696, 22699, 22689, 22696, 22702, 22713, 22692, 22690, 22691, 22765, 22692, 22718, 22765, 22691, 22690, 22713, 22765, 22700, 22715, 22700, 22692, 22689, 22700, 22703, 22689, 22696, 22756};

    public u641ufecdufea5ufed9_2() {
    }

    public u641ufecdufea5ufed9_2(java.lang.Object receiver) {
        // Binds the receiver and uses util.CardPaddingUtil as owner. Name and signature come from
        // table entries 0 to 15 under key 6672 and 15 to 71 under key 9066, and the final true is
        // passed as the flag.
        super(receiver, util.CardPaddingUtil.class, $(0, 15, 6672), $(15, 71, 9066), true);
    }

    /**
     * XORs each table entry from start up to end with key to form the string; start must not
     * exceed end.
     */
    private static java.lang.String $(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) ($[start + index] ^ key);
        }
        return new java.lang.String(chars);
    }

    /**
     * Splits anchor into bytes, XORs each with a mask whose low byte 0x47 is kept by the 0xFF
     * masks, and reassembles them.
     */
    private static int ib(int anchor) {
        int[] b = new int[4];
        b[3] = (anchor >> 24) & 0xFF;
        b[2] = (anchor >> 16) & 0xFF;
        b[1] = (anchor >> 8) & 0xFF;
        b[0] = anchor & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0xa1ea0047;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof u641ufecdufea5ufed9_2) {
            u641ufecdufea5ufed9_2 reference = (u641ufecdufea5ufed9_2) other;
            // References of this class are equal only when owner, name, signature and bound
            // receiver all match. Intrinsics.areEqual treats two null receivers as equal.
            return !getOwner().equals(reference.getOwner()) || !getName().equals(reference.getName()) || !getSignature().equals(reference.getSignature()) || !Intrinsics.areEqual(getBoundReceiver(), reference.getBoundReceiver()) ? false : true;
        }
        // Any other KProperty is compared against the reflected form instead.
        if (!(other instanceof kotlin.reflect.KProperty)) {
            return false;
        }
        // For a KProperty of another class, the result depends on that object's equals applied to
        // the reflected form from compute().
        return other.equals(compute());
    }

    @Override
    public final kotlin.reflect.KCallable getReflected() {
        // Throws ClassCastException if the superclass returns something that is not a
        // KProperty.
        return (kotlin.reflect.KProperty) super.getReflected();
    }

    @Override
    public final int hashCode() {
        // The receiver is left out, which still matches equals, because equal references share
        // owner, name and signature. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public final String toString() {
        // When compute() hands back this same object, there is no separate reflected form, so the
        // text is assembled here from the name.
        kotlin.reflect.KCallable reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        // The prefix comes from entries 71 to 80 with key 17911, and the suffix appended below
        // from entries 80 to 117 with key 22733.
        java.lang.StringBuilder builder = new java.lang.StringBuilder($(71, 80, 17911)).append(getName());
        int first = ahU[0];
        if (first >= 0 && first % (0x3478cd3 ^ first) == 30337261) {
        }
        java.lang.StringBuilder result = builder.append($(80, 117, 22733));
        int second = ahU[1];
        if (second >= 0) {
            int rem;
            do {
                rem = second % (0x3e5d734 ^ second);
                second = 12750491;
            } while (rem != 12750491);
        }
        return result.toString();
    }
}
