/*
 * Checks the app's cipher code against the JDK. AesCipher must encrypt exactly as
 * AES/CBC/PKCS5Padding does, decrypt back, and reject invalid padding. RsaCipher.decryptRaw must
 * equal BigInteger.modPow with the private exponent, and IntHasher must give fixed digests. Keys,
 * IVs and inputs come from a seeded Random, so a failure repeats with the same bytes.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The cipher code against the JDK: AES-CBC (PaddedCbcCipher through AesCipher), raw RSA, xxHash32. */
public class CipherTest {
    /**
     * JUnit makes a new instance for each test, so each test starts this seed-7 stream afresh and
     * draws the same bytes on every run.
     */
    private final Random random = new Random(7);

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    @Test
    public void aesAgreesWithTheJdkAndRoundTrips() throws Exception {
        // Key lengths 16 and 32 cover AES-128 and AES-256. Plaintext lengths 0, 5, 16 and 33 give
        // one, one, two and three output blocks, because a full block still gets a whole padding
        // block.
        for (int keyLength : new int[]{16, 32}) {
            for (int length : new int[]{0, 5, 16, 33}) {
                byte[] key = bytes(keyLength), iv = bytes(16), plain = bytes(length);
                Cipher jdk = Cipher.getInstance("AES/CBC/PKCS5Padding");
                jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                AesCipher encrypt = new AesCipher();
                // Mode 1 here and 2 below are the values of Cipher.ENCRYPT_MODE and DECRYPT_MODE.
                encrypt.init(1, key, iv);
                byte[] cipherText = encrypt.doFinal(plain);
                assertArrayEquals(jdk.doFinal(plain), cipherText);
                AesCipher decrypt = new AesCipher();
                decrypt.init(2, key, iv);
                assertArrayEquals(plain, decrypt.doFinal(cipherText));
            }
        }
    }

    @Test(expected = BadPaddingException.class)
    public void aesRejectsABrokenPadding() throws Exception {
        byte[] key = bytes(16), iv = bytes(16);
        Cipher jdk = Cipher.getInstance("AES/CBC/NoPadding");
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // Sixteen zero bytes encrypted without padding decrypt back to zeros. A last byte of 0 is
        // no valid pad length, so doFinal below must throw.
        byte[] unpadded = jdk.doFinal(new byte[16]);
        AesCipher decrypt = new AesCipher();
        decrypt.init(2, key, iv);
        decrypt.doFinal(unpadded);
    }

    /** The modulus comes as its plain magnitude bytes (top bit set, no sign byte), as RSA keys are stored. */
    @Test
    public void rawRsaAgreesWithModPow() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        RSAPrivateKey key = (RSAPrivateKey) generator.generateKeyPair().getPrivate();
        byte[] modulus = magnitude(key.getModulus()), exponent = magnitude(key.getPrivateExponent());
        byte[] data = bytes(100);
        // The expected value is compared as a number, because toByteArray may add a sign byte or
        // drop leading zeros.
        byte[] expected = new BigInteger(1, data).modPow(key.getPrivateExponent(), key.getModulus()).toByteArray();
        byte[] result = RsaCipher.decryptRaw(data, new KeyParams(modulus, exponent));
        // A 1024-bit modulus means a 128-byte result, a length kept even when the value's top
        // bytes are zero.
        assertEquals(128, result.length);
        assertEquals(new BigInteger(1, expected), new BigInteger(1, result));
    }

    @Test
    public void intHasherIsXxHash32() {
        // Seed 0; each line pairs an input, the empty one included, with its expected 32-bit
        // digest.
        assertEquals(0x02CC5D05L, hash(""));
        assertEquals(0x32D153FFL, hash("abc"));
        assertEquals(0xF9F50986L, hash("0123456789ABCDEF"));
        assertEquals(0xE2293B2FL, hash("Nobody inspects the spammish repetition"));
    }

    private static long hash(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        LongBitSet value = new IntHasher(0).decode(data, data.length);
        // An empty word array means a digest of zero; otherwise the digest is the first word.
        return value.words.length == 0 ? 0 : value.words[0];
    }

    private static byte[] magnitude(BigInteger value) {
        byte[] b = value.toByteArray();
        // toByteArray prefixes a zero sign byte when the top bit is set, as it is for a
        // full-length modulus; dropping it leaves the magnitude.
        return b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }
}
