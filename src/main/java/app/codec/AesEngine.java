/*
 * AES block engine. A static block builds the S-box, its inverse and four T-tables once for every
 * instance. The constructor expands the key into state. decryptBlock runs the inverse cipher on
 * one block, with helpers that do GF(2^8) arithmetic.
 */
package app.codec;

import java.security.InvalidKeyException;

/**
 * The AES block engine PaddedCbcCipher runs on: the key schedule (state, four words a round, roundLimit being
 * the index of the last round's key), the encryption T-tables and S-box PaddedCbcCipher's own rounds read, and
 * the decryption of one block.
 */
public final class AesEngine {
    public static final byte[] SBOX = new byte[256];
    public static final int[] T0 = new int[256];
    public static final int[] T1 = new int[256];
    public static final int[] T2 = new int[256];
    public static final int[] T3 = new int[256];
    private static final byte[] INVERSE_SBOX = new byte[256];

    static {
        int p = 1;
        int q = 1;
        do {
            // Multiplies p by 3 in GF(2^8): doubling with the 0x1b reduction, plus p. Since 3
            // generates the group, p visits all 255 nonzero values before returning to 1.
            p = (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1b : 0)) & 0xff;
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xff;
            if ((q & 0x80) != 0) {
                // The xor-shift chain and this correction divide q by 3, so q stays the inverse of
                // p.
                q ^= 0x09;
            }
            int s = q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4) ^ 0x63;
            SBOX[p] = (byte) s;
        } while (p != 1);
        // 0 has no inverse and the loop never reaches it, so its entry is the affine constant
        // alone.
        SBOX[0] = 0x63;
        for (int x = 0; x < 256; x++) {
            int s = SBOX[x] & 0xff;
            INVERSE_SBOX[s] = (byte) x;
            // Packs the MixColumns column 2s, s, s, 3s for S-box output s; T1 to T3 are byte
            // rotations of it.
            int word = multiply(s, 2) << 24 | s << 16 | s << 8 | multiply(s, 3);
            T0[x] = word;
            T1[x] = Integer.rotateRight(word, 8);
            T2[x] = Integer.rotateRight(word, 16);
            T3[x] = Integer.rotateRight(word, 24);
        }
    }

    public final int[] state;
    public final int roundLimit;

    /** key: 16, 24 or 32 bytes (AES-128, -192, -256). */
    public AesEngine(byte[] key) throws InvalidKeyException {
        if (key == null || (key.length != 16 && key.length != 24 && key.length != 32)) {
            throw new InvalidKeyException("AES key must be 16, 24 or 32 bytes");
        }
        // A 16-byte key gives 4 words and 10 rounds, so 44 schedule words and roundLimit 40.
        // roundLimit is the first word of the last round key.
        int words = key.length / 4;
        int rounds = words + 6;
        state = new int[4 * (rounds + 1)];
        roundLimit = 4 * rounds;
        for (int i = 0; i < words; i++) {
            state[i] = (key[4 * i] & 0xff) << 24 | (key[4 * i + 1] & 0xff) << 16 | (key[4 * i + 2] & 0xff) << 8 | key[4 * i + 3] & 0xff;
        }
        int rcon = 1;
        for (int i = words; i < state.length; i++) {
            int t = state[i - 1];
            // Every words-th word is rotated, passed through the S-box and xored with rcon. rcon
            // doubles: 1, 2 and so on up to 0x80, then 0x1b. Only 32-byte keys add the extra S-box
            // step.
            if (i % words == 0) {
                t = subWord(Integer.rotateLeft(t, 8)) ^ rcon << 24;
                rcon = multiply(rcon, 2);
            } else if (words > 6 && i % words == 4) {
                t = subWord(t);
            }
            state[i] = state[i - words] ^ t;
        }
    }

    /** Decrypts the 16 bytes of input at inOff into out[0..16). */
    public void decryptBlock(int inOff, byte[] input, byte[] out) {
        byte[] s = new byte[16];
        System.arraycopy(input, inOff, s, 0, 16);
        // Applies round keys in reverse. The loop stops above 0 because the final round has no
        // inverse MixColumns.
        addRoundKey(s, roundLimit);
        for (int round = roundLimit - 4; round > 0; round -= 4) {
            inverseShiftAndSub(s);
            addRoundKey(s, round);
            for (int c = 0; c < 16; c += 4) {
                int a0 = s[c] & 0xff, a1 = s[c + 1] & 0xff, a2 = s[c + 2] & 0xff, a3 = s[c + 3] & 0xff;
                s[c] = (byte) (multiply(a0, 14) ^ multiply(a1, 11) ^ multiply(a2, 13) ^ multiply(a3, 9));
                s[c + 1] = (byte) (multiply(a0, 9) ^ multiply(a1, 14) ^ multiply(a2, 11) ^ multiply(a3, 13));
                s[c + 2] = (byte) (multiply(a0, 13) ^ multiply(a1, 9) ^ multiply(a2, 14) ^ multiply(a3, 11));
                s[c + 3] = (byte) (multiply(a0, 11) ^ multiply(a1, 13) ^ multiply(a2, 9) ^ multiply(a3, 14));
            }
        }
        inverseShiftAndSub(s);
        addRoundKey(s, 0);
        System.arraycopy(s, 0, out, 0, 16);
    }

    private void addRoundKey(byte[] s, int first) {
        for (int c = 0; c < 4; c++) {
            int word = state[first + c];
            for (int r = 0; r < 4; r++) {
                s[4 * c + r] ^= (byte) (word >>> (24 - 8 * r));
            }
        }
    }

    /** Row r moves r columns right, then every byte goes through the inverse S-box. */
    private static void inverseShiftAndSub(byte[] s) {
        // Reads from a copy, since in-place moves would overwrite bytes not yet read. For example,
        // row 1 of column 0 comes from column 3.
        byte[] t = s.clone();
        for (int c = 0; c < 4; c++) {
            for (int r = 0; r < 4; r++) {
                s[4 * c + r] = INVERSE_SBOX[t[4 * ((c - r + 4) % 4) + r] & 0xff];
            }
        }
    }

    private static int subWord(int w) {
        return (SBOX[w >>> 24] & 0xff) << 24 | (SBOX[w >>> 16 & 0xff] & 0xff) << 16 | (SBOX[w >>> 8 & 0xff] & 0xff) << 8 | SBOX[w & 0xff] & 0xff;
    }

    private static int rotl8(int x, int n) {
        // rotl8(0x81, 1) is 0x03.
        return (x << n | x >>> (8 - n)) & 0xff;
    }

    /** Product in GF(2^8) with the AES polynomial. */
    private static int multiply(int a, int b) {
        int product = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                product ^= a;
            }
            // 0x80 doubles to 0x100 ^ 0x11b = 0x1b.
            a = (a << 1) ^ ((a & 0x80) != 0 ? 0x11b : 0);
            b >>= 1;
        }
        return product;
    }
}
