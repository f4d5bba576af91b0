package app.codec;

import java.security.GeneralSecurityException;

/**
 * The name ReflectiveDigest reaches CipherUtil under: decrypt is CipherUtil.decrypt.
 */
public final class StringCipher {
    public static String decrypt(byte[] data) throws GeneralSecurityException {
        return CipherUtil.decrypt(data);
    }

    public static final class CryptoException extends Exception {
    }
}
