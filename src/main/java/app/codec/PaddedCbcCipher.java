/*
 * Implements AES in CBC mode over 16-byte blocks, with optional padding in which every pad byte
 * holds the pad length. processBlocks runs whole blocks through the shared BlockBuffer. When
 * encrypting, it XORs each plaintext block with chainBlock and runs the AES rounds inline from the
 * engine's round-key words and lookup tables. When decrypting, it calls the engine's decryptBlock
 * and XORs the result with chainBlock. doFinal computes and adds or strips padding, checks the
 * output size, calls processBlocks, and then resets chainBlock from buffer.data so the next
 * message starts a new chain. Between those resets, chainBlock carries over from block to block
 * and from call to call, so separate processBlocks calls continue one chain.
 */
package app.codec;

import app.crypto.BlockPadding;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public final class PaddedCbcCipher {
    /**
     * Block length in bytes (16). It is the unit for the block-multiple check in doFinal and the
     * value nextBoundary is reset to after each doFinal.
     */
    public int blockSize;
    /**
     * processBlocks rejects any length that is not a multiple of this value. When it differs from
     * blockSize, doFinal measures padding from nextBoundary instead of from the padding block
     * length.
     */
    public int chunkSize;
    /**
     * Null turns padding off. Otherwise its padding field is the pad block length that doFinal
     * uses both to add and to check padding.
     */
    public BlockPadding blockPadding;
    /**
     * Per-cipher buffers shared by both methods: the engine, the running chainBlock, the scratch
     * workBlock, the data block that chainBlock is reset to, and savedChain for rollback.
     */
    public BlockBuffer state;
    /**
     * Selects the direction for both processBlocks and doFinal. It starts false, which means
     * encrypt.
     */
    public boolean decryptMode;
    /**
     * Read only when chunkSize differs from blockSize. Starts at 16 and is set back to blockSize
     * after each doFinal.
     */
    public int nextBoundary;

    /**
     * Fixes both block and chunk size at 16 and starts in encrypt mode with padding enabled. The
     * engine is wrapped in a new BlockBuffer, and processBlocks reaches it as state.engine.
     */
    public PaddedCbcCipher(AesEngine engine) {
        this.blockSize = 0;
        this.chunkSize = 0;
        this.blockPadding = null;
        this.state = null;
        this.decryptMode = false;
        this.blockSize = 16;
        this.chunkSize = 16;
        this.nextBoundary = 16;
        this.state = new BlockBuffer(engine);
        this.blockPadding = new BlockPadding();
    }

    // XORs every byte of the value with the low byte of a fixed mask.
    private static int scrambleBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] ^= 0x385fc3c7;
        }
        // The & 0xff on each slot drops the upper bits that the XOR with the full mask set, so
        // only the mask's low byte affects the result.
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Processes outLen bytes of input from inOff as whole 16-byte blocks and always writes output
     * starting at index 0. Returns outLen, or 0 when input is null or outLen is 0. The chain block
     * in state carries across calls, so consecutive calls continue one CBC chain.
     */
    public final int processBlocks(byte[] input, int inOff, byte[] output, int outLen) throws IllegalBlockSizeException {
        if (input == null) {
            return 0;
        }
        if (outLen != 0) {
            int blockLen = this.chunkSize;
            // outLen must be a multiple of chunkSize. For example, 32 passes with chunkSize 16 but
            // 20 throws. The exception text differs depending on whether padding is configured,
            // and blockLen is placed in the message.
            if (outLen % blockLen != 0) {
                BlockPadding pad = this.blockPadding;
                String suffix = decodeString(0, 6, -21938);
                if (pad != null) {
                    throw new IllegalBlockSizeException(androidx.constraintlayout.core.NumberMessage.join(decodeString(6, 50, -22030), blockLen, suffix));
                }
                throw new IllegalBlockSizeException(androidx.constraintlayout.core.NumberMessage.join(decodeString(50, 79, -16742), blockLen, suffix));
            }
            boolean decrypt = this.decryptMode;
            BlockBuffer buffer = this.state;
            if (decrypt) {
                // CBC decryption: decrypt each block, XOR it with the previous ciphertext block.
                int guard = guardValuesB[0];
                if (guard >= 0) {
                    int mixed = guard % (0x4579231 ^ guard);
                }
                // end is exclusive. With inOff 16 and outLen 32, the blocks starting at 16 and 32
                // are decrypted.
                int end = outLen + inOff;
                byte[] previous;
                // When decrypting in place with inOff below 16, writing plaintext from index 0
                // overwrites ciphertext before it is copied into chainBlock, so the input is
                // cloned first. With inOff of 16 or more, the write position stays at least one
                // block behind the block being read.
                if (input == output && inOff >= 0 && inOff + 0 < 16) {
                    previous = (byte[])input.clone();
                } else {
                    previous = null;
                }
                int outPos = 0;
                while (inOff < end) {
                    AesEngine engine = buffer.engine;
                    byte[] keyBuf = buffer.workBlock;
                    // decryptBlock fills workBlock with the raw AES decryption of the block at
                    // inOff. XORing that with chainBlock, the previous ciphertext block, yields
                    // the plaintext.
                    engine.decryptBlock(inOff, input, keyBuf);
                    int guard1 = guardValuesB[1];
                    if (guard1 >= 0) {
                        while ((guard1 & (0x42ea107 ^ guard1)) <= 0) {
                        }
                    }
                    int k = 0;
                    byte[] tag;
                    while (true) {
                        tag = buffer.chainBlock;
                        if (k >= 16) {
                            break;
                        }
                        byte b = keyBuf[k];
                        output[k + outPos] = (byte)(tag[k] ^ b);
                        k++;
                    }
                    // The current ciphertext block becomes the chain for the next block. It must
                    // be copied only after the XOR above, which still needs the previous block.
                    if (previous == null) {
                        System.arraycopy(input, inOff, tag, 0, 16);
                        int guard2 = guardValuesB[2];
                        if (guard2 >= 0) {
                            int check;
                            do {
                                check = guard2 & (0x5918e5 ^ guard2);
                                guard2 = 17220114;
                            } while (check <= 0);
                        }
                    } else {
                        // Read from the clone, because output may already have overwritten this
                        // part of input.
                        System.arraycopy(previous, inOff, tag, 0, 16);
                        int guard3 = guardValuesB[3];
                        if (guard3 >= 0) {
                            int check = guard3 % (0x14538e2 ^ guard3);
                        }
                    }
                    inOff += 16;
                    outPos += 16;
                }
                return outLen;
            } else {
                // CBC encryption: XOR with the chaining block, then run the AES rounds inline.
                int end = inOff + outLen;
                int pos = inOff;
                int outPos = 0;
                while (pos < end) {
                    int k = 0;
                    byte[] iv;
                    byte[] keyBuf;
                    while (true) {
                        iv = buffer.chainBlock;
                        keyBuf = buffer.workBlock;
                        if (k >= 16) {
                            break;
                        }
                        byte b = input[k + pos];
                        // workBlock now holds the plaintext XORed with the previous ciphertext
                        // block, and this is the input to the AES rounds.
                        keyBuf[k] = (byte)(iv[k] ^ b);
                        k++;
                    }
                    AesEngine engine = buffer.engine;
                    int guard4 = guardValuesB[4];
                    if (guard4 >= 0) {
                        int mixed = guard4 & (0x406a615 ^ guard4);
                    }
                    // Bytes are packed big-endian. The top byte needs no mask because shifting by
                    // 24 pushes its sign-extension bits out of the int.
                    int s0 = keyBuf[0] << 24 | (keyBuf[1] & 0xff) << 16 | (keyBuf[2] & 0xff) << 8 | keyBuf[3] & 0xff;
                    int[] roundKeys = engine.state;
                    // Initial round-key addition using words 0 to 3 of engine.state.
                    int t0 = roundKeys[0] ^ s0;
                    int t1 = (keyBuf[4] << 24 | (keyBuf[5] & 0xff) << 16 | (keyBuf[6] & 0xff) << 8 | keyBuf[7] & 0xff) ^ roundKeys[1];
                    int t2 = (keyBuf[8] << 24 | (keyBuf[9] & 0xff) << 16 | (keyBuf[10] & 0xff) << 8 | keyBuf[11] & 0xff) ^ roundKeys[2];
                    int t3i = keyBuf[12] << 24;
                    int t3 = ((keyBuf[13] & 0xff) << 16 | t3i | (keyBuf[14] & 0xff) << 8 | keyBuf[15] & 0xff) ^ roundKeys[3];
                    int r = 4;
                    // Each pass is one full round using the four T-tables and consumes four
                    // round-key words. If roundLimit were 40, as fits a 44-word AES-128 schedule,
                    // r would take 4, 8, ... 36, giving nine rounds, and the final round would
                    // read words 40 to 43.
                    while (r < engine.roundLimit) {
                        int[] te0 = AesEngine.T0;
                        // Output column 0 takes its row bytes from t0, t1, t2 and t3 in turn, and
                        // each later column starts one word further on. This rotation is the row
                        // shift.
                        int u0 = te0[t0 >>> 24];
                        int[] te1 = AesEngine.T1;
                        int v0 = te1[t1 >>> 16 & 0xff] ^ u0;
                        int[] te2 = AesEngine.T2;
                        int w0 = v0 ^ te2[t2 >>> 8 & 0xff];
                        int[] te3 = AesEngine.T3;
                        int x0 = w0 ^ te3[t3 & 0xff];
                        int[] rk = engine.state;
                        int r1 = r + 1;
                        int y0 = x0 ^ rk[r];
                        int u1 = te0[t1 >>> 24];
                        int v1 = te1[t2 >>> 16 & 0xff] ^ u1 ^ te2[t3 >>> 8 & 0xff] ^ te3[t0 & 0xff];
                        int r2 = r1 + 1;
                        int y1 = v1 ^ rk[r1];
                        int v2 = te0[t2 >>> 24] ^ te1[t3 >>> 16 & 0xff] ^ te2[t0 >>> 8 & 0xff] ^ te3[t1 & 0xff];
                        int r3 = r2 + 1;
                        int y2 = v2 ^ rk[r2];
                        int v3 = te0[t3 >>> 24] ^ te1[t0 >>> 16 & 0xff] ^ te2[t1 >>> 8 & 0xff] ^ te3[t2 & 0xff];
                        r = r3 + 1;
                        // t3 is overwritten only after v3, the last reader of the old state, has
                        // been computed. t0 to t2 take their new values from the temporaries after
                        // that.
                        t3 = v3 ^ rk[r3];
                        t0 = y0;
                        t2 = y2;
                        t1 = y1;
                    }
                    // Final round: S-box lookups only, with no column mixing. Each result is XORed
                    // with the last four round-key words and written straight to output in
                    // big-endian order.
                    int[] lastKey = engine.state;
                    int r4 = r + 1;
                    int lk = lastKey[r];
                    int o = outPos + 1;
                    byte[] sbox = AesEngine.SBOX;
                    // >>> binds tighter than ^, so each byte is the S-box value XOR the shifted
                    // key word. The byte cast then drops the higher bits of the key word.
                    output[outPos] = (byte)(sbox[t0 >>> 24] ^ lk >>> 24);
                    int o1 = o + 1;
                    output[o] = (byte)(sbox[t1 >>> 16 & 0xff] ^ lk >>> 16);
                    int o2 = o1 + 1;
                    output[o1] = (byte)(sbox[t2 >>> 8 & 0xff] ^ lk >>> 8);
                    int o3 = o2 + 1;
                    output[o2] = (byte)(lk ^ sbox[t3 & 0xff]);
                    int r5 = r4 + 1;
                    int lk2 = lastKey[r4];
                    int o4 = o3 + 1;
                    output[o3] = (byte)(sbox[t1 >>> 24] ^ lk2 >>> 24);
                    int o5 = o4 + 1;
                    output[o4] = (byte)(sbox[t2 >>> 16 & 0xff] ^ lk2 >>> 16);
                    int o6 = o5 + 1;
                    output[o5] = (byte)(sbox[t3 >>> 8 & 0xff] ^ lk2 >>> 8);
                    int o7 = o6 + 1;
                    output[o6] = (byte)(lk2 ^ sbox[t0 & 0xff]);
                    int lk3 = lastKey[r5];
                    int o8 = o7 + 1;
                    output[o7] = (byte)(sbox[t2 >>> 24] ^ lk3 >>> 24);
                    int o9 = o8 + 1;
                    output[o8] = (byte)(sbox[t3 >>> 16 & 0xff] ^ lk3 >>> 16);
                    int o10 = o9 + 1;
                    output[o9] = (byte)(sbox[t0 >>> 8 & 0xff] ^ lk3 >>> 8);
                    int o11 = o10 + 1;
                    output[o10] = (byte)(lk3 ^ sbox[t1 & 0xff]);
                    int lk4 = lastKey[r5 + 1];
                    int o12 = o11 + 1;
                    output[o11] = (byte)(sbox[t3 >>> 24] ^ lk4 >>> 24);
                    int o13 = o12 + 1;
                    output[o12] = (byte)(sbox[t0 >>> 16 & 0xff] ^ lk4 >>> 16);
                    output[o13] = (byte)(sbox[t1 >>> 8 & 0xff] ^ lk4 >>> 8);
                    output[o13 + 1] = (byte)(sbox[t2 & 0xff] ^ lk4);
                    // The ciphertext block just written becomes chainBlock. The next block, or a
                    // later call, chains from it.
                    System.arraycopy(output, outPos, iv, 0, 16);
                    int guard5 = guardValuesB[5];
                    if (guard5 >= 0 && guard5 % (0x5d698d ^ guard5) == 0) {
                    }
                    pos += 16;
                    outPos += 16;
                }
                return outLen;
            }
        } else {
            return 0;
        }
    }

    /**
     * Finishes one message. inOff is used as the input length, not an offset: bytes 0 to inOff-1
     * are processed and the result goes to output from index 0. Returns the padded length when
     * encrypting and the unpadded length when decrypting.
     */
    public final int doFinal(byte[] input, int inOff, byte[] output) throws BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        int outLen;
        int total;
        String tail;
        String middle;
        String head;
        while (true) {
            byte[] src = input;
            int pos = inOff + 0;
            BlockPadding pad = this.blockPadding;
            int cipherSize = this.chunkSize;
            int blkSize = this.blockSize;
            int pad6;
            // pad6 is the number of bytes that fill out the final block. With matching sizes and
            // padding 16, a 20-byte input gives 16 - 20 % 16 = 12, and a 32-byte input gives a
            // full extra block of 16.
            if (cipherSize != blkSize) {
                // With differing sizes, the distance to nextBoundary counts first, and blocks of
                // blockSize apply after it. For example, nextBoundary 16, blockSize 8 and pos 21
                // give 8 - 5 % 8 = 3.
                int buf = this.nextBoundary;
                if (pos < buf) {
                    pad6 = buf - pos;
                } else {
                    pad6 = blkSize - (pos - buf) % blkSize;
                }
            } else if (pad != null) {
                int pBlk = pad.padding;
                pad6 = pBlk - pos % pBlk;
            } else {
                pad6 = 0;
            }
            // When decrypting with padding, a ciphertext that is not a whole number of blocks
            // cannot be valid, so it is rejected before any work is done.
            if (pad6 > 0 && pad6 != blkSize && pad != null && this.decryptMode) {
                String message = androidx.constraintlayout.core.NumberMessage.join(decodeString(79, 112, -29667), blkSize, decodeString(112, 147, -26953));
                throw new IllegalBlockSizeException(message);
            }
            boolean decrypt = this.decryptMode;
            // Encryption with padding grows the output by pad6. Decryption and unpadded encryption
            // keep the input length.
            if (!decrypt && pad != null) {
                outLen = pos + pad6;
            } else {
                outLen = pos;
            }
            total = output.length - 0;
            tail = decodeString(147, 160, -32013);
            middle = decodeString(160, 174, -25187);
            head = decodeString(174, 199, -32369);
            // When decrypting with padding, the output may be up to one block shorter than the
            // ciphertext, because padding removes at least one byte. The exact size is checked
            // after unpadding. In every other case a short output breaks out to the
            // ShortBufferException after the loop.
            if ((!decrypt || pad == null) && total < outLen || decrypt && total < outLen - blkSize) {
                break;
            }
            if (!decrypt && pad != null) {
                // Padding is written into a fresh array of the padded length, so the caller's
                // input array is left unchanged.
                src = new byte[outLen];
                if (inOff != 0) {
                    System.arraycopy(input, 0, src, 0, inOff);
                    int guard0 = guardValuesA[0];
                    if (guard0 >= 0 && guard0 % (0x2ba301a ^ guard0) == 0) {
                        continue;
                    }
                }
                if (!this.decryptMode && pad != null) {
                    if (pos + pad6 > outLen) {
                        String message = decodeString(199, 231, -18241);
                        throw new ShortBufferException(message);
                    }
                    // Each pad byte holds the pad count. For example, 12 bytes of padding each
                    // have the value 12.
                    byte b = (byte)(pad6 & 0xff);
                    for (int k = 0; k < pad6; k++) {
                        src[k + pos] = b;
                    }
                }
            }
            boolean decrypt1 = this.decryptMode;
            BlockBuffer buffer = this.state;
            int processed;
            if (decrypt1) {
                // When the output is shorter than the ciphertext, chainBlock is saved first so it
                // can be restored if the unpadded plaintext does not fit.
                if (total < outLen) {
                    if (buffer.savedChain == null) {
                        buffer.savedChain = new byte[16];
                    }
                    System.arraycopy(buffer.chainBlock, 0, buffer.savedChain, 0, 16);
                    int guard1 = guardValuesA[1];
                    if (guard1 >= 0) {
                        int check;
                        do {
                            check = guard1 % (0x4481f44 ^ guard1);
                            guard1 = 29994475;
                        } while (check <= 0);
                    }
                }
                // Plaintext goes to a temporary buffer first, because its final length is known
                // only after the padding is removed.
                byte[] tmp = new byte[pos];
                processed = processBlocks(src, 0, tmp, pos);
                if (pad != null) {
                    // Strip the padding; -1 marks a malformed padding.
                    checkPadding: {
                        // Empty input yields 0 bytes without reading a pad byte.
                        if (processed == 0) {
                            processed = 0;
                        } else {
                            processed += 0;
                            // The last byte n gives the pad length. It must be between 1 and
                            // pad.padding, must not exceed the data length, and all n trailing
                            // bytes must equal it. For example, 32 bytes ending in four 0x04 leave
                            // 28.
                            byte b = tmp[processed - 1];
                            int n = b & 0xff;
                            if (n >= 1 && n <= pad.padding) {
                                processed -= n;
                                if (processed >= 0) {
                                    int k = 0;
                                    while (true) {
                                        if (k >= n) {
                                            break checkPadding;
                                        }
                                        if (tmp[processed + k] != b) {
                                            break;
                                        }
                                        k++;
                                    }
                                }
                            }
                            // Reached when any pad check fails. The value -1 triggers the
                            // BadPaddingException below.
                            processed = -1;
                        }
                    }
                    if (processed < 0) {
                        String message = decodeString(231, 268, -27953);
                        throw new BadPaddingException(message);
                    }
                }
                if (output.length - 0 < processed) {
                    // chainBlock is put back from savedChain, so a retry with a larger output
                    // starts from the same chain. savedChain was filled above, because this case
                    // can only arise when the output is shorter than the ciphertext.
                    System.arraycopy(buffer.savedChain, 0, buffer.chainBlock, 0, 16);
                    int guard2 = guardValuesA[2];
                    if (guard2 >= 0) {
                        int check = guard2 % (0x3acfcb4 ^ guard2);
                    }
                    StringBuilder builder = new StringBuilder(head).append(output.length - 0);
                    int guard3 = guardValuesA[3];
                    if (guard3 >= 0) {
                        while ((guard3 & (0x3fa7b0c ^ guard3)) <= 0) {
                        }
                    }
                    StringBuilder builder1 = builder.append(middle);
                    int guard4 = guardValuesA[4];
                    if (guard4 >= 0) {
                        int check;
                        do {
                            check = guard4 & (0x127af21 ^ guard4);
                            guard4 = 79712326;
                        } while (check <= 0);
                    }
                    StringBuilder builder2 = builder1.append(processed);
                    int guard5 = guardValuesA[5];
                    if (guard5 >= 0 && guard5 % (0x5ed2f9e ^ guard5) == 0) {
                        continue;
                    }
                    StringBuilder builder3 = builder2.append(tail);
                    int guard6 = guardValuesA[6];
                    if (guard6 < 0 || guard6 % (0x50f5abf ^ guard6) != 0) {
                        String message = builder3.toString();
                        throw new ShortBufferException(message);
                    }
                    continue;
                }
                // Only the unpadded bytes are copied, so padding never reaches output.
                for (int k = 0; k < processed; k++) {
                    output[0 + k] = tmp[k];
                }
            } else {
                processed = processBlocks(src, 0, output, outLen);
            }
            // Resetting nextBoundary and restoring chainBlock from buffer.data makes the next
            // doFinal start a new chain instead of continuing from this message's last block.
            this.nextBoundary = blkSize;
            System.arraycopy(buffer.data, 0, buffer.chainBlock, 0, 16);
            int guard7 = guardValuesA[7];
            if (guard7 >= 0) {
                int check;
                do {
                    check = guard7 & (0x3724fb ^ guard7);
                    guard7 = 75548932;
                } while (check <= 0);
                return processed;
            } else {
                return processed;
            }
        }
        // Reached when the output cannot hold outLen bytes. The message places the output size and
        // the required size between the decoded text pieces.
        StringBuilder builder = new StringBuilder(head).append(total);
        int guard8 = guardValuesA[8];
        if (guard8 >= 0) {
            int check;
            do {
                check = guard8 % (0x4f893f9 ^ guard8);
                guard8 = 6249928;
            } while (check <= 0);
        }
        StringBuilder builder1 = builder.append(middle);
        int guard9 = guardValuesA[9];
        if (guard9 >= 0) {
            while ((guard9 & (0x3c8981b ^ guard9)) <= 0) {
            }
        }
        StringBuilder builder2 = builder1.append(outLen);
        int guard10 = guardValuesA[10];
        if (guard10 >= 0) {
            int check;
            do {
                check = guard10 % (0x4514d92 ^ guard10);
                guard10 = 552810;
            } while (check <= 0);
        }
        StringBuilder builder3 = builder2.append(tail);
        int guard11 = guardValuesA[11];
        if (guard11 >= 0) {
            while (guard11 % (0x18eee51 ^ guard11) <= 0) {
            }
        }
        String message = builder3.toString();
        throw new ShortBufferException(message);
    }

    // Decodes a slice of encodedStrings with the given XOR key.
    private static String decodeString(int start, int end, int key) {
        // Each char is the stored short XORed with key and cut to 16 bits. start is inclusive and
        // end is exclusive, and each message uses its own range and key.
        char[] cs = new char[end - start];
        for (int k = 0; k < end - start; k++) {
            cs[k] = (char)(encodedStrings[start + k] ^ key);
        }
        return new String(cs);
    }

    // Values read by the opaque guard checks.
    private static int[] guardValuesA = new int[]{43519700, 29994475, 69575093, 25629255, 79846215, 44094571, 56987231, 76990797, 95132764, 77345358, 71829352, 53015391};
    private static int[] guardValuesB = new int[]{54224762, 53726675, 18862615, 9005106, 60413385, 65057709};
    /**
     * Read only through decodeString.
     */
    private static short[] encodedStrings = new short[]{-21906, -21972, -21961, -21958, -21973, -21955, -22085, -22116, -22142, -22137, -22138,
            -22062, -22114, -22121, -22116, -22123, -22138, -22118, -22062, -22054, -22139, -22117, -22138, -22118,
            -22062, -22142, -22125, -22122, -22122, -22117, -22116, -22123, -22053, -22062, -22116, -22115, -22138,
            -22062, -22113, -22137, -22114, -22138, -22117, -22142, -22114, -22121, -22062, -22115, -22124, -22062,
            -16685, -16652, -16662, -16657, -16658, -16710, -16650, -16641, -16652, -16643, -16658, -16654, -16710,
            -16652, -16651, -16658, -16710, -16649, -16657, -16650, -16658, -16653, -16662, -16650, -16641, -16710,
            -16651, -16644, -16710, -29612, -29581, -29587, -29592, -29591, -29635, -29583, -29576, -29581, -29574,
            -29591, -29579, -29635, -29584, -29592, -29586, -29591, -29635, -29569, -29576, -29635, -29584, -29592,
            -29583, -29591, -29580, -29587, -29583, -29576, -29635, -29582, -29573, -29635, -26985, -26944, -26913,
            -26926, -26919, -26985, -26925, -26926, -26924, -26939, -26930, -26937, -26941, -26914, -26919, -26928,
            -26985, -26944, -26914, -26941, -26913, -26985, -26937, -26922, -26925, -26925, -26926, -26925, -26985,
            -26924, -26914, -26937, -26913, -26926, -26939, -32045, -32111, -32118, -32121, -32106, -32128, -32045,
            -32099, -32106, -32106, -32105, -32106, -32105, -25155, -25089, -25116, -25111, -25096, -25106, -25155,
            -25094, -25100, -25109, -25096, -25101, -25167, -25155, -32320, -32262, -32261, -32257, -32262, -32261,
            -32337, -32275, -32262, -32279, -32279, -32278, -32259, -32337, -32261, -32288, -32288, -32337, -32260,
            -32281, -32288, -32259, -32261, -32331, -32337, -18179, -18230, -18215, -18215, -18214, -18227, -18273,
            -18229, -18224, -18224, -18273, -18228, -18222, -18210, -18221, -18221, -18273, -18229, -18224, -18273,
            -18217, -18224, -18221, -18213, -18273, -18225, -18210, -18213, -18213, -18218, -18223, -18216, -28024,
            -27994, -27975, -27990, -27999, -27921, -27991, -27994, -27999, -27986, -27997, -27921, -27987, -27997,
            -28000, -27988, -27996, -27921, -27999, -28000, -27973, -27921, -27969, -27971, -28000, -27969, -27990,
            -27971, -27997, -27978, -27921, -27969, -27986, -27989, -27989, -27990, -27989};
}
