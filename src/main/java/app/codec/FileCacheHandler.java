package app.codec;

/**
 * Ranks cached entries; EntryValueComparator breaks ties by the key's rank.
 */
public final class FileCacheHandler {
    public static final class RankKey {
        public int rank;
    }
}
