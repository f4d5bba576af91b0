/*
 * Unchecked exception that wraps an ErrorCodeException as its cause, so decode failures can cross
 * methods that have no throws clause.
 */
package app.codec;

public final class DecodeException extends RuntimeException {
    /**
     * Throwable(Throwable) makes the message the cause's toString(), or null when the cause is
     * null.
     */
    public DecodeException(ErrorCodeException cause) {
        super(cause);
    }

    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0xece80eaf;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }
}
