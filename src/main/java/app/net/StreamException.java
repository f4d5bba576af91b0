/*
 * An IOException that carries an ErrorCode, with the code appended to a fixed decoded prefix to
 * form its message.
 */
package app.net;

import java.io.IOException;

public final class StreamException extends IOException {
    private static short[] encoded = { 9295, 9288, 9294, 9305, 9309, 9297, 9244, 9291, 9309, 9295, 9244, 9294, 9305, 9295, 9305, 9288, 9222, 9244 };
    /**
     * Each short in [start, end) is XORed with key and narrowed to a char.
     */
    private static String decode(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int _i = 0; _i < end - start; _i++) {
            chars[_i] = (char) (encoded[start + _i] ^ key);
        }
        return new String(chars);
    }

    public final ErrorCode code;

    public StreamException(final ErrorCode code) {
        // String concatenation uses the code's toString, or the text null when code is null.
        super(decode(0, 18, 9276) + code);
        this.code = code;
    }

    private static int mixInt(final int v) {
        int[] bytes = new int[4];
        bytes[3] = (v >> 24) & 0xFF;
        bytes[2] = (v >> 16) & 0xFF;
        bytes[1] = (v >> 8) & 0xFF;
        bytes[0] = v & 0xFF;
        for (int _i = 0; _i < bytes.length; _i++) {
            bytes[_i] ^= 0x3cd83d95;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
             | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }
}
