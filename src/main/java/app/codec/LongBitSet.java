/*
 * Bit set stored as 64-bit words, where bit i sits in words[i >> 6] at position i & 63. wordsInUse
 * bounds equals, hashCode, toString and nextSetBit. recalculateWordsInUse trims it so it ends at
 * the highest non-zero word. sizeIsSticky decides whether clone may shrink the array. readObject
 * rebuilds the transient count after default deserialization of words. toString walks the set bits
 * with nextSetBit and a run scan, and writes them as a brace-wrapped list.
 */
package app.codec;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Arrays;

public final class LongBitSet implements Serializable, Cloneable {
    public static final int ZERO = 0;
    // opaque values mixed into the control flow of toString(), equals() and checkFromToIndex()
    private static int[] toStringGuards;
    private static int[] equalsGuards;
    private static int[] rangeGuards;
    private static short[] encodedChars;
    /**
     * True only after the nbits constructor. ensureCapacity clears it when it grows the array, and
     * clone trims the array only while it is false.
     */
    public transient boolean sizeIsSticky = false;
    public long[] words;
    /**
     * Transient, so it is not written to the stream; readObject derives it again from words.
     */
    public transient int wordsInUse = 0;

    static {
        int[] guards = new int[5];
        guards[0] = 99271294;
        guards[1] = 44851172;
        guards[2] = 13423016;
        guards[3] = 20112233;
        guards[4] = 85780368;
        toStringGuards = guards;
        equalsGuards = new int[]{43699652};
        rangeGuards = new int[]{65944183, 4146156, 97910921};
        // XOR-coded message fragments; each decode() call picks a slice and its own key.
        encodedChars = new short[]{287, 276, 265, 270, 1102, 1090, 1097, 1108, 1107, 1024, 1052, 1024, 1040, 1050, 1024, -19508, -19496, -19515, -19513, -19485, -19516, -19506, -19505, -19502, -19568, -19574, -24078, -24084, -24078, -24154, -24131, -24165, -24132, -24138, -24137, -24150, -24088, -24078, -20687, -20694, -20724, -20693, -20703, -20704, -20675, -20635, -20615, -20635, -20619, -20609, -20635, -23528, -23540, -23535, -23533, -23497, -23536, -23526, -23525, -23546, -23458, -23486, -23458, -23474, -23484, -23458, 17389, 17377, 30226, 30214, 30235, 30233, 30269, 30234, 30224, 30225, 30220, 30292, 30280, 30292, 30276, 30286, 30292, -24666, -24654, -24657, -24659, -24695, -24658, -24668, -24667, -24648, -24608, -24580, -24608, -24592, -24582, -24608};
        new ObjectStreamField(decode(0, 4, 381), long[].class);
    }

    /**
     * Restores entries start to end-1 by XORing each with the low 16 bits of key, giving end -
     * start chars.
     */
    private static String decode(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int j = 0; j < end - start; j++) {
            chars[j] = (char) (encodedChars[start + j] ^ key);
        }
        return new String(chars);
    }

    public LongBitSet() {
        long[] initialWords = new long[1];
        this.words = initialWords;
    }

    /**
     * Allocates ceil(nbits / 64) words: nbits 64 gives (63 >> 6) + 1 = 1 and nbits 65 gives 2.
     * nbits 0 gives (-1 >> 6) + 1 = 0, because >> keeps the sign.
     */
    public LongBitSet(int nbits) {
        if (nbits < 0) {
            String message = decode(4, 15, 1056);
            throw new NegativeArraySizeException(androidx.appcompat.widget.TextJoin.join(message, nbits));
        }
        this.words = new long[(nbits - 1 >> 6) + 1];
        this.sizeIsSticky = true;
    }

    /**
     * Stores the given array itself and counts every word as in use, trailing zero words included,
     * until recalculateWordsInUse trims them.
     */
    public LongBitSet(long[] words) {
        this.words = words;
        this.wordsInUse = words.length;
    }

    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0x80005949;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }

    /**
     * Checks a negative from, then a negative to, then from greater than to, each raising
     * IndexOutOfBoundsException with the values. Equal indexes pass.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex) {
        if (fromIndex < 0) {
            String message = decode(51, 66, -23426);
            throw new IndexOutOfBoundsException(androidx.appcompat.widget.TextJoin.join(message, fromIndex));
        }
        if (toIndex < 0) {
            String message = decode(38, 51, -20667);
            throw new IndexOutOfBoundsException(androidx.appcompat.widget.TextJoin.join(message, toIndex));
        }
        if (fromIndex > toIndex) {
            StringBuilder withFrom = new StringBuilder(decode(15, 26, -19542)).append(fromIndex);
            int fromGuard = rangeGuards[0];
            StringBuilder withSeparator = withFrom.append(decode(26, 38, -24110));
            int separatorGuard = rangeGuards[1];
            StringBuilder withTo = withSeparator.append(toIndex);
            int toGuard = rangeGuards[2];
            throw new IndexOutOfBoundsException(withTo.toString());
        }
    }

    /**
     * While the size is not sticky, trims this set's own array to wordsInUse first, so the
     * original and the copy both keep the shorter array. The copy then gets its own words array,
     * so later changes to one do not show in the other.
     */
    @Override
    public final Object clone() {
        if (!this.sizeIsSticky) {
            int n = this.wordsInUse;
            long[] current = this.words;
            if (n != current.length) {
                this.words = Arrays.copyOf(current, n);
            }
        }
        try {
            LongBitSet set = (LongBitSet) super.clone();
            set.words = this.words.clone();
            return set;
        } catch (CloneNotSupportedException e) {
            // super.clone cannot throw here because the class implements Cloneable, so reaching
            // this line is treated as an internal error.
            throw new InternalError();
        }
    }

    /**
     * Sets match when their wordsInUse values are equal and every word below that count is equal;
     * words past wordsInUse are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongBitSet)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        LongBitSet otherSet = (LongBitSet) obj;
        int guard = equalsGuards[0];
        if (guard >= 0) {
            while ((guard & (0x19b85bb ^ guard)) <= 0) {
            }
        }
        if (this.wordsInUse != otherSet.wordsInUse) {
            return false;
        }
        for (int w = 0; w < this.wordsInUse; w++) {
            if (this.words[w] != otherSet.words[w]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Seeds a long with 1234 and XORs in each in-use word times its 1-based index, then folds the
     * high half into the low. A single word 5 gives 1234 ^ 5 = 1239.
     */
    @Override
    public final int hashCode() {
        long h = 1234;
        // The decrement in the condition drives the loop from the top word down; i = i changes
        // nothing.
        for (int i = this.wordsInUse; --i >= 0; i = i) {
            h ^= this.words[i] * (i + 1);
        }
        return (int) ((h >> 32) ^ h);
    }

    @Override
    public final String toString() {
        int inUse = this.wordsInUse;
        int nbits;
        // Capacity estimate: above 128 words it counts set bits exactly. Otherwise it assumes all
        // 64 bits of each word are set, then allows six chars per index plus the two braces.
        if (inUse > 128) {
            nbits = 0;
            for (int w = 0; w < this.wordsInUse; w++) {
                nbits += Long.bitCount(this.words[w]);
            }
        } else {
            nbits = inUse * 64;
        }
        StringBuilder sb = new StringBuilder((nbits * 6) + 2);
        sb.append('{');
        int headGuard = toStringGuards[0];
        if (headGuard >= 0) {
            while (headGuard % (0x78958d ^ headGuard) <= 0) {
            }
        }
        int bit = nextSetBit(0);
        if (bit != -1) {
            sb.append(bit);
            int firstGuard = toStringGuards[1];
            if (firstGuard >= 0 && firstGuard % (0x5418f3e ^ firstGuard) == 44851172) {
            }
            // Each pass finds the next set bit and the end of its run, then appends every index in
            // that run without calling nextSetBit again. With bits 3, 4 and 5 set, 3 is written
            // first. The search from 4 finds a run ending at 6, so 4 and 5 follow, and the search
            // from 7 returns -1.
            while (true) {
                bit++;
                bit = nextSetBit(bit);
                if (bit < 0) {
                    break;
                }
                if (bit < 0) {
                    throw new IndexOutOfBoundsException(androidx.appcompat.widget.TextJoin.join(decode(68, 83, 30324), bit));
                }
                // find the end of the current run of set bits
                int startWordIndex = bit >> 6;
                int endOfRun;
                if (startWordIndex < this.wordsInUse) {
                    // Inverting the word and clearing the positions below bit makes its lowest set
                    // bit the first clear bit at or after bit. The shift uses only bit & 63.
                    long word = ~this.words[startWordIndex] & (-1L << bit);
                    while (true) {
                        if (word != 0L) {
                            endOfRun = Long.numberOfTrailingZeros(word) + startWordIndex * 64;
                            break;
                        }
                        startWordIndex++;
                        int usedWords = this.wordsInUse;
                        // No clear bit before the end of the last in-use word means the run ends
                        // at wordsInUse * 64.
                        if (startWordIndex == usedWords) {
                            endOfRun = usedWords * 64;
                            break;
                        }
                        word = ~this.words[startWordIndex];
                    }
                } else {
                    endOfRun = bit;
                }
                do {
                    sb.append(decode(66, 68, 17345));
                    int separatorGuard = toStringGuards[2];
                    if (separatorGuard >= 0) {
                        int masked;
                        do {
                            masked = separatorGuard & (0x3b9a39 ^ separatorGuard);
                            separatorGuard = 12861824;
                        } while (masked != 12861824);
                    }
                    sb.append(bit);
                    int bitGuard = toStringGuards[3];
                    if (bitGuard >= 0) {
                        while (bitGuard % (0xbc6f7 ^ bitGuard) <= 0) {
                        }
                    }
                } while (++bit < endOfRun);
            }
        }
        StringBuilder result = sb.append('}');
        int tailGuard = toStringGuards[4];
        if (tailGuard >= 0 && tailGuard % (0x460233b ^ tailGuard) == 10918287) {
        }
        return result.toString();
    }

    /**
     * Only words comes from the stream. The count starts at the full array length and is then
     * trimmed past trailing zero words. sizeIsSticky, being transient, comes back false.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.wordsInUse = this.words.length;
        recalculateWordsInUse();
    }

    /**
     * Scans down from wordsInUse - 1 to the highest non-zero word. Words [2, 0, 0] with a count of
     * 3 give 1, and an all-zero array gives 0.
     */
    public final void recalculateWordsInUse() {
        int r = this.wordsInUse - 1;
        while (true) {
            if (r >= 0) {
                if (this.words[r] != 0) {
                    break;
                } else {
                    r--;
                }
            } else {
                r = -1;
                break;
            }
        }
        this.wordsInUse = r + 1;
    }

    /**
     * Grows to the larger of double the length and the requirement: length 4 with 5 required gives
     * 8, and with 10 required gives 10. wordsInUse is left unchanged.
     */
    public final void ensureCapacity(int wordsRequired) {
        if (this.words.length < wordsRequired) {
            int request = Math.max(2 * this.words.length, wordsRequired);
            this.words = Arrays.copyOf(this.words, request);
            this.sizeIsSticky = false;
        }
    }

    /**
     * Returns the lowest set index at or above fromIndex, or -1 when none lies below wordsInUse *
     * 64. The shift masks off lower positions in the first word. For example, fromIndex 70 reads
     * word 1 above position 6, and a hit at position 8 returns 72.
     */
    public final int nextSetBit(int fromIndex) {
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(androidx.appcompat.widget.TextJoin.join(decode(83, 98, -24640), fromIndex));
        }
        int u = fromIndex >> 6;
        if (u >= this.wordsInUse) {
            return -1;
        }
        long word = -1 & (this.words[u] & (-1L << fromIndex));
        while (true) {
            if (word != 0) {
                return (u * 64) + Long.numberOfTrailingZeros(word);
            }
            u++;
            if (u != this.wordsInUse) {
                word = -1 & this.words[(int)u];
            } else {
                return -1;
            }
        }
    }

}
