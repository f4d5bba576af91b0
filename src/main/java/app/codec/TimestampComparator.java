/*
 * Orders EventPayload objects by ascending startTime, so the earliest start sorts first.
 */
package app.codec;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {

    // Unused byte-wise XOR unmasking helper.
    private static int unmaskInt(int masked) {
        int[] c = new int[4];
        c[3] = (masked >> 24) & 0xFF;
        c[2] = (masked >> 16) & 0xFF;
        c[1] = (masked >> 8) & 0xFF;
        c[0] = masked & 0xFF;
        for (int k = 0; k < c.length; k++) {
            c[k] ^= 0xe8820f94;
        }
        return (c[0] & 0xFF) | ((c[1] & 0xFF) << 8) | ((c[2] & 0xFF) << 16) | ((c[3] & 0xFF) << 24);
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        long diff = ((EventPayload) o1).startTime - ((EventPayload) o2).startTime;
        // Returns the sign of the difference rather than casting it to int, which could flip the
        // sign; for example, 5000 vs 3000 gives 1. Arguments that are not EventPayload throw
        // ClassCastException.
        return diff > 0L ? 1 : diff < 0L ? -1 : 0;
    }

    public TimestampComparator() {
        super();
    }

}
