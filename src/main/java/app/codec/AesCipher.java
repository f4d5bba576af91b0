/*
 * Gives PaddedCbcCipher a javax.crypto.Cipher-like pair. init builds a fresh AES engine and chain
 * from a key and IV. doFinal turns one whole message into an output array trimmed to its real
 * length. init must run before doFinal, or cipher is still null.
 */
package app.codec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * AES/CBC/PKCS5Padding on PaddedCbcCipher: init with mode 1 (encrypt) or 2 (decrypt, as javax.crypto.Cipher
 * numbers them), a key and a 16-byte IV; doFinal runs one whole message.
 */
public final class AesCipher {
    public PaddedCbcCipher cipher;

    public void init(int mode, byte[] key, byte[] iv) throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (iv == null || iv.length != 16) {
            throw new InvalidAlgorithmParameterException("IV must be 16 bytes");
        }
        cipher = new PaddedCbcCipher(new AesEngine(key));
        // Only mode 2 decrypts; any other value, not just 1, encrypts.
        cipher.decryptMode = mode == 2;
        // data keeps the IV for restarting the chain after doFinal; chainBlock is the chain in
        // use.
        System.arraycopy(iv, 0, cipher.state.data, 0, 16);
        System.arraycopy(iv, 0, cipher.state.chainBlock, 0, 16);
    }

    public byte[] doFinal(byte[] input) throws BadPaddingException, IllegalBlockSizeException {
        // One spare block, because encryption padding can add up to 16 bytes; copyOf then cuts the
        // array to the count doFinal returns.
        byte[] output = new byte[input.length + 16];
        try {
            return Arrays.copyOf(output, cipher.doFinal(input, input.length, output));
        } catch (ShortBufferException e) {
            throw new IllegalBlockSizeException(e.getMessage());
        }
    }
}
