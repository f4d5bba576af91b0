/*
 * Unchecked exception carrying an int code, 0 when built without one.
 */
package app.codec;

public final class ErrorCodeRuntimeException extends RuntimeException {
    public final int code;

    public ErrorCodeRuntimeException() {
        this.code = 0;
    }

    public ErrorCodeRuntimeException(int code) {
        this.code = code;
    }

    /**
     * Each byte of value is XORed with the constant's low byte 0xD8, as the & 255 drops the rest,
     * so applying it twice returns the input.
     */
    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0x100bf7d8;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }
}
