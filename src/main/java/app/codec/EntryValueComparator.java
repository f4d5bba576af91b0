/*
 * Orders Map.Entry objects that have Integer values by value, largest first. Ties are broken by
 * the rank of their FileCacheHandler.RankKey keys, smallest first. Entries of any other shape fail
 * with ClassCastException.
 */
package app.codec;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        Map.Entry firstEntry = (Map.Entry) first;
        Map.Entry secondEntry = (Map.Entry) second;
        // Subtracting first from second gives descending order: values 5 and 3 give 3 - 5 = -2, so
        // the entry holding 5 sorts first.
        int diff = ((Integer) secondEntry.getValue()).intValue() - ((Integer) firstEntry.getValue()).intValue();
        if (diff != 0) {
            return diff;
        }
        FileCacheHandler.RankKey firstKey = (FileCacheHandler.RankKey) firstEntry.getKey();
        FileCacheHandler.RankKey secondKey = (FileCacheHandler.RankKey) secondEntry.getKey();
        // Ties go by rank ascending: ranks 2 and 7 give -5, which puts rank 2 first.
        return firstKey.rank - secondKey.rank;
    }

    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0x2c304ca;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }
}
