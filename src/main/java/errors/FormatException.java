/*
 * An IOException whose message is exactly the string passed in, with no code or cause attached.
 */
package errors;

import java.io.IOException;

public final class FormatException extends IOException {
    public FormatException(final String message) {
        super(message);
    }

    /**
     * Returns v ^ 0xa5a5a5a5, since & 0xFF keeps only the low byte of each XOR.
     */
    private static int scrambleInt(final int v) {
        int[] bytes = new int[4];
        bytes[3] = (v >> 24) & 0xFF;
        bytes[2] = (v >> 16) & 0xFF;
        bytes[1] = (v >> 8) & 0xFF;
        bytes[0] = v & 0xFF;
        for (int _i = 0; _i < bytes.length; _i++) {
            bytes[_i] ^= 0x7eeeeea5;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
             | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }
}
