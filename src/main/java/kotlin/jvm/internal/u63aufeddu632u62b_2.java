/*
 * Abstract, serializable base for lambdas that stores a fixed arity and reports it through
 * getArity. toString renders the object with Reflection.renderLambdaToString and checks that the
 * result is non-null. The message for that check is built from the short table by the private $
 * helper.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public abstract class u63aufeddu632u62b_2<R> implements ufe99u644ufea9u62c_2<R>, Serializable {
    private static int[] liq = {18163244, 36351885};
    private static short[] $ = {17416, 17439, 17428, 17438, 17439, 17416, 17462, 17435, 17431, 17432, 17438, 17435, 17454, 17429, 17449, 17422, 17416, 17427, 17428, 17437, 17490, 17422, 17426, 17427, 17417, 17491};
    /**
     * The parameter count, set once in the constructor and returned unchanged by getArity.
     */
    private final int arity;

    public u63aufeddu632u62b_2(int arity) {
        this.arity = arity;
    }

    /**
     * Builds a string from entries start up to end of the table, XORing each with key. The caller
     * needs start no greater than end, and indices past the table throw.
     */
    private static java.lang.String $(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) ($[start + index] ^ key);
        }
        return new java.lang.String(chars);
    }

    /**
     * Splits anchor into four bytes, XORs each with a mask whose low byte 0xd1 is all the 0xFF
     * masks keep, and puts the bytes back in the same order.
     */
    private static int aMg(int anchor) {
        int[] b = new int[4];
        b[3] = (anchor >> 24) & 0xFF;
        b[2] = (anchor >> 16) & 0xFF;
        b[1] = (anchor >> 8) & 0xFF;
        b[0] = anchor & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0x976c90d1;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public java.lang.String toString() {
        int first = liq[0];
        if (first >= 0) {
            int rem;
            do {
                rem = first % (0x1d23401 ^ first);
                first = 5116927;
            } while (rem != 5116927);
        }
        java.lang.String renderLambdaToString = Reflection.renderLambdaToString(this);
        // Throws if the renderer returned null, with a message taken from table entries 0 to 26
        // under key 17530.
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, $(0, 26, 17530));
        int second = liq[1];
        if (second >= 0) {
            int rem;
            do {
                rem = second % (0x1c505c7 ^ second);
                second = 36351885;
            } while (rem != 36351885);
            return renderLambdaToString;
        }
        return renderLambdaToString;
    }
}
