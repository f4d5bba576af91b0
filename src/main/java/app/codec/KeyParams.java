/*
 * Holds a modulus and exponent pair as non-negative BigIntegers built from big-endian byte arrays.
 */
package app.codec;

import java.math.BigInteger;

public final class KeyParams {
    public final BigInteger modulus;
    public final BigInteger exponent;

    public KeyParams(byte[] modulusBytes, byte[] exponentBytes) {
        // Signum 1 reads the bytes as an unsigned magnitude, so a leading 0xFF byte still gives a
        // positive value, and an empty array gives zero.
        this.modulus = new BigInteger(1, modulusBytes);
        this.exponent = new BigInteger(1, exponentBytes);
    }

    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0xae03d205;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }
}
