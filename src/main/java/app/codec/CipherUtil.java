/*
 * Decrypts a byte array with AesCipher and returns the plaintext as a String. The key comes from
 * KeyHolder.getKey() and is passed to init in both of its byte-array arguments, with mode 2.
 * decrypt declares the JCE exceptions directly rather than wrapping them. CryptoException is a
 * checked wrapper that is either empty or carries a cause.
 */
package app.codec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class CipherUtil {
    // opaque value mixed into the control flow of decrypt()
    private static int[] decryptGuards = {73535930};

    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0xf34c6539;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }

    /**
     * The no-argument form carries an empty message; the other keeps the given exception as its
     * cause.
     */
    public static final class CryptoException extends Exception {
        public CryptoException() {
            super("");
        }

        public CryptoException(Exception e) {
            super(e);
        }

        private static int unmaskInt(int value) {
            int[] parts = new int[4];
            parts[3] = (value >> 24) & 255;
            parts[2] = (value >> 16) & 255;
            parts[1] = (value >> 8) & 255;
            parts[0] = value & 255;
            for (int j = 0; j < parts.length; j++) {
                parts[j] = parts[j] ^ 0x905d11de;
            }
            return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
        }
    }

    public static String decrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] keyBytes;
        AesCipher aes;
        int guard;
        // Key fetch and cipher setup are redone while the guard test holds; the cipher from the
        // last pass is the one used below.
        do {
            keyBytes = KeyHolder.getKey();
            aes = new AesCipher();
            aes.init(2, keyBytes, keyBytes);
            guard = decryptGuards[0];
        } while (guard >= 0 && guard % (0x3c68b66 ^ guard) == 0);
        byte[] output = aes.doFinal(data);
        // new String(byte[]) decodes with the platform default charset, so the plaintext reads
        // back correctly only if it was encoded that way.
        return new String(output);
    }
}
