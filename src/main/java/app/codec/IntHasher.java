/*
 * Computes a 32-bit hash of a byte prefix and returns it as a LongBitSet. decode feeds full
 * 16-byte blocks to HashState.processBlock and keeps any leftover bytes in the state's buffer. It
 * then folds the lanes, the total length and the leftover bytes into one value and finishes with
 * shift-XOR and multiply steps. A new HashState is created inside decode, so no hash state carries
 * over between calls.
 */
package app.codec;

import java.util.Arrays;

public final class IntHasher extends AbstractDecoder {
    private static int[] mixTokens = {45371093, 70373040, 70615327, 60232014, 51205491};

    /**
     * Sets the inherited width to 32 bits, matching the single 32-bit word that decode returns.
     * The flags are kept as given.
     */
    public IntHasher(int flags) {
        bitWidth = 32;
        this.flags = flags;
        mode = 1;
    }

    private static int scrambleBits(int state) {
        int[] buffer = new int[4];
        buffer[3] = (state >> 24) & 255;
        buffer[2] = (state >> 16) & 255;
        buffer[1] = (state >> 8) & 255;
        buffer[0] = state & 255;
        int flag = 0x50c93990;

        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = flag ^ buffer[i];
        }

        state = buffer[0] & 255;
        state = state | ((buffer[1] & 255) << 8);
        state = state | ((buffer[2] & 255) << 16);
        return state | ((buffer[3] & 255) << 24);
    }

    // XXH32-style hash over the first offset bytes of dst
    @Override
    public final LongBitSet decode(byte[] dst, int offset) {
        // offset is the number of bytes hashed, always read from index 0 of dst, so dst must hold
        // at least that many. A value of 0 or less hashes no input.
        HashState state;
        while (true) {
            state = new HashState();
            byte[] buffer = state.buffer;
            if (offset <= 0) {
                break;
            }

            state.length += offset;
            int len = 0;
            int total = 0 + offset;
            // When the buffered bytes plus the input still fall short of one 16-byte block,
            // everything is copied into the buffer and no block is processed.
            if (state.bufferFill + offset < 16) {
                System.arraycopy(dst, 0, buffer, state.bufferFill, offset);
                int mix = mixTokens[0];
                if (mix >= 0 && (mix % (0x2f2c094 ^ mix)) == 3755660) {
                }
                state.bufferFill = state.bufferFill + offset;
                break;
            }

            // A partly filled buffer is first topped up to 16 bytes from the start of dst and
            // processed. len then points at the first byte of dst not yet consumed.
            if (state.bufferFill > 0) {
                len = 16 - state.bufferFill;
                System.arraycopy(dst, 0, buffer, state.bufferFill, len);
                int tail = mixTokens[1];
                if (tail >= 0) {
                    int rest;
                    do {
                        rest = tail % (0x46cab2c ^ tail);
                        tail = 3043580;
                    } while (rest != 3043580);
                }

                state.processBlock(buffer, 0);
                tail = mixTokens[2];
                if (tail >= 0) {
                    while ((tail & (0xa48443 ^ tail)) <= 0) {
                    }
                }

                len = len + 0;
            }

            int fill = total - 16;

            // The test len <= total - 16 guarantees that 16 bytes remain. Example: offset 40 with
            // an empty buffer processes blocks at 0 and 16, leaves len at 32, and buffers the last
            // 8 bytes.
            for (; len <= fill; len += 16) {
                state.processBlock(dst, len);
                int dirty = mixTokens[3];
                if (dirty >= 0) {
                    while ((dirty % (0x5e118e ^ dirty)) <= 0) {
                    }
                }
            }

            if (len >= total) {
                break;
            }

            // The leftover bytes, fewer than 16, move to the start of the buffer for the tail
            // steps below.
            state.bufferFill = total - len;
            System.arraycopy(dst, len, buffer, 0, state.bufferFill);
            int thisState = mixTokens[4];
            if (thisState < 0 || (thisState % (0x1cdad0 ^ thisState)) != 0) {
                break;
            }
        }

        int sum1;
        // Inputs of 16 bytes or more merge the four lanes with rotations 1, 7, 12 and 18. Shorter
        // inputs start from state[2] plus a constant.
        if (state.length >= 16) {
            sum1 = Integer.rotateLeft(state.state[0], 1);
            sum1 += Integer.rotateLeft(state.state[1], 7);
            sum1 += Integer.rotateLeft(state.state[2], 12);
            sum1 += Integer.rotateLeft(state.state[3], 18);
        } else {
            sum1 = state.state[2] + 374761393;
        }

        // The total byte count is mixed in before the leftover bytes.
        sum1 += state.length;

        int start = 0;
        byte[] buffer = state.buffer;

        // Leftover bytes are consumed first as little-endian 4-byte words, then the remaining 1 to
        // 3 bytes one at a time. For example, 7 leftover bytes give one word step and three byte
        // steps.
        for (start = 0; start <= state.bufferFill - 4; start += 4) {
            sum1 += HashState.readIntLE(buffer, start) * -1028477379;
            sum1 = Integer.rotateLeft(sum1, 17);
            sum1 *= 668265263;
        }

        while (start < state.bufferFill) {
            sum1 += (buffer[start] & 255) * 374761393;
            sum1 = Integer.rotateLeft(sum1, 11);
            sum1 *= -1640531535;
            start++;
        }

        // Alternating right-shift XORs and multiplies spread each input bit across the whole word.
        sum1 ^= sum1 >>> 15;
        sum1 *= -2048144777;
        sum1 ^= sum1 >>> 13;
        sum1 *= -1028477379;
        sum1 ^= sum1 >>> 16;
        // Masks to the unsigned 32-bit value, so a negative int such as -1 is stored as
        // 4294967295.
        long[] arr = new long[]{(long) sum1 & 4294967295L};
        int i = 1;

        // drop trailing zero words
        while (true) {
            // Only a hash of exactly 0 shrinks the array, which gives a LongBitSet over an empty
            // word array.
            if (i <= 0 || arr[i - 1] != 0L) {
                return new LongBitSet(Arrays.copyOf(arr, i));
            }

            i--;
        }
    }
}
