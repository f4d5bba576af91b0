/*
 * An IOException subtype with no fields; its only constructor is the implicit no-argument one, so
 * its message is null.
 */
package app.net;

import java.io.IOException;

public final class TransferException extends IOException {

    /**
     * Gives v ^ 0x33333333, because only the low byte of each XOR result survives the & 0xFF.
     */
    @SuppressWarnings("unused")
    private static int mixInt(final int v) {
        int[] bytes = new int[4];
        bytes[3] = (v >> 24) & 0xFF;
        bytes[2] = (v >> 16) & 0xFF;
        bytes[1] = (v >> 8) & 0xFF;
        bytes[0] = v & 0xFF;
        for (int _i = 0; _i < bytes.length; _i++) {
            bytes[_i] ^= 0x621ff633;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
             | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }
}
