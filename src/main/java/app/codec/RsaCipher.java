/*
 * Applies the raw RSA primitive. decryptRaw reads the input as an unsigned big-endian integer,
 * raises it to the key's exponent modulo its modulus, and returns the result as a block as long as
 * the modulus in bytes. No padding is checked or removed.
 */
package app.codec;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;

public final class RsaCipher {
    public static final SecureRandom random = new SecureRandom();
    // Decodes a string from the XOR-masked table.
    private static String decode(final int start, final int end, final int mask) {
        char[] buf = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            buf[i] = (char) (encodedStrings[start + i] ^ mask);
        }
        return new String(buf);
    }
    public static byte[] decryptRaw(final byte[] data, final KeyParams keyParams) throws BadPaddingException {
        BigInteger c = new BigInteger(1, data);
        // Input at or above the modulus is rejected with BadPaddingException; an empty array reads
        // as zero.
        if (c.compareTo(keyParams.modulus) >= 0) {
            throw new BadPaddingException(decode(0, 30, -27750));
        }
        BigInteger m = c.modPow(keyParams.exponent, keyParams.modulus);
        // Byte length rounded up: a 2048-bit modulus gives (2048+7)>>3 = 256, and a 1023-bit one
        // gives 128.
        int size = ((keyParams.modulus.bitLength() + 7) >> 3);
        byte[] raw = m.toByteArray();
        if (raw.length == size) {
            return raw;
        }
        // toByteArray adds a zero sign byte when the top bit is set, giving size+1 bytes; that
        // byte is dropped here.
        if (raw.length == size + 1 && raw[0] == 0) {
            byte[] trimmed = new byte[size];
            System.arraycopy(raw, 1, trimmed, 0, size);
            return trimmed;
        }
        if (raw.length >= size) {
            return null;
        }
        // Shorter results are left-padded with zero bytes to keep the length fixed.
        byte[] padded = new byte[size];
        System.arraycopy(raw, 0, padded, size - raw.length, raw.length);
        return padded;
    }

    public RsaCipher() {
    }
    private static short[] encodedStrings = {-27689, -27649, -27671, -27671, -27653, -27651, -27649, -27718, -27661, -27671, -27718, -27658, -27653, -27672, -27651, -27649, -27672, -27718, -27666, -27662, -27653, -27660, -27718, -27657, -27659, -27650, -27665, -27658, -27665, -27671};

    // Unused byte-wise XOR unmasking helper.
    private static int unmaskInt(int masked) {
        int[] c = new int[4];
        c[3] = (masked >> 24) & 0xFF;
        c[2] = (masked >> 16) & 0xFF;
        c[1] = (masked >> 8) & 0xFF;
        c[0] = masked & 0xFF;
        for (int k = 0; k < c.length; k++) {
            c[k] ^= 0xe2a1d3e9;
        }
        return (c[0] & 0xFF) | ((c[1] & 0xFF) << 8) | ((c[2] & 0xFF) << 16) | ((c[3] & 0xFF) << 24);
    }
    private static int[] keys = {78479052, 23108907};
}
