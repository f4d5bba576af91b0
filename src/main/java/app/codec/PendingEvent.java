/*
 * Base type for queued events that carry an id and a timestamp, with a shared comparator that puts
 * newer events first. Subclasses implement build, resolve and dispatch, and the nested types are
 * the values those methods take and return. Snapshot and node are mutable slots set from outside
 * after construction. EncodedPayload turns raw data into a prefixed Base64 string when it is
 * built.
 */
package app.codec;

import android.content.Context;
import android.util.Base64;

import java.util.Comparator;

/**
 * 待处理 event 的抽象基类，提供按 timestamp 降序、id 升序的排序。
 *
 * <p>具体子类定义 event 的具体形态。</p>
 */
public abstract class PendingEvent {

    /**
     * Tie-breaker in ORDER; it must be non-null when timestamps can tie, because compareTo is
     * called on it.
     */
    public final String id;

    public final long timestamp;

    /**
     * Neither snapshot nor node is set by the constructor; both stay null until assigned.
     */
    public Snapshot snapshot;

    public PageInfo.PageNode node;

    public PendingEvent(String id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }

    /**
     * build takes the encoded data and a Flag and returns a Result, which pairs an int code with
     * an ElementNode.
     */
    public abstract Result build(String encodedData, Flag flag);

    public abstract Marker resolve(Mode mode, ElementInfo.ElementNode node);

    public abstract void dispatch();

    /**
     * 按 timestamp DESC、id ASC 排序。
     */
    public static final Comparator ORDER = new Comparator() {
        @Override
        public final int compare(Object o1, Object o2) {
            // Both arguments must be PendingEvent instances, or the cast throws
            // ClassCastException.
            PendingEvent a = (PendingEvent) o1;
            PendingEvent b = (PendingEvent) o2;
            // Only the sign of the difference is used: timestamp 200 against 100 returns -1, so
            // the newer event sorts first; equal timestamps fall back to lexicographic id order,
            // e.g. "a1" before "b1".
            long dt = a.timestamp - b.timestamp;
            if (dt != 0) return dt > 0 ? -1 : 1;
            return a.id.compareTo(b.id);
        }
    };

    private static int mix(int x) {
        int seed = 0x9af57343;
        byte[] b = new byte[4];
        b[3] = (byte)((x >> 24) & 0xFF);
        b[2] = (byte)((x >> 16) & 0xFF);
        b[1] = (byte)((x >> 8) & 0xFF);
        b[0] = (byte)(x & 0xFF);
        int len = b.length;
        for (int i = 0; i < len; i++) {
            b[i] ^= seed;
        }
        int res = 0;
        res |= (b[0] & 0xFF) << 0;
        res |= (b[1] & 0xFF) << 8;
        res |= (b[2] & 0xFF) << 16;
        res |= (b[3] & 0xFF) << 24;
        return res;
    }

    /**
     * Mutable holder of a PageInfo and a Context; it has no constructor, so both start null.
     */
    public static final class Snapshot {
        public PageInfo pageInfo;
        public Context context;

        private static int mix(int x) {
            int seed = 0xd29e74bf;
            byte[] b = new byte[4];
            b[3] = (byte)((x >> 24) & 0xFF);
            b[2] = (byte)((x >> 16) & 0xFF);
            b[1] = (byte)((x >> 8) & 0xFF);
            b[0] = (byte)(x & 0xFF);
            int len = b.length;
            for (int i = 0; i < len; i++) {
                b[i] ^= seed;
            }
            int res = 0;
            res |= (b[0] & 0xFF) << 0;
            res |= (b[1] & 0xFF) << 8;
            res |= (b[2] & 0xFF) << 16;
            res |= (b[3] & 0xFF) << 24;
            return res;
        }
    }

    public static final class Marker {

        private static int mix(int x) {
            int seed = 0x181d883e;
            byte[] b = new byte[4];
            b[3] = (byte)((x >> 24) & 0xFF);
            b[2] = (byte)((x >> 16) & 0xFF);
            b[1] = (byte)((x >> 8) & 0xFF);
            b[0] = (byte)(x & 0xFF);
            int len = b.length;
            for (int i = 0; i < len; i++) {
                b[i] ^= seed;
            }
            int res = 0;
            res |= (b[0] & 0xFF) << 0;
            res |= (b[1] & 0xFF) << 8;
            res |= (b[2] & 0xFF) << 16;
            res |= (b[3] & 0xFF) << 24;
            return res;
        }
    }

    public static final class Mode {

        private static int mix(int x) {
            int seed = 0x43b2668f;
            byte[] b = new byte[4];
            b[3] = (byte)((x >> 24) & 0xFF);
            b[2] = (byte)((x >> 16) & 0xFF);
            b[1] = (byte)((x >> 8) & 0xFF);
            b[0] = (byte)(x & 0xFF);
            int len = b.length;
            for (int i = 0; i < len; i++) {
                b[i] ^= seed;
            }
            int res = 0;
            res |= (b[0] & 0xFF) << 0;
            res |= (b[1] & 0xFF) << 8;
            res |= (b[2] & 0xFF) << 16;
            res |= (b[3] & 0xFF) << 24;
            return res;
        }
    }

    /**
     * Single mutable boolean, false until assigned.
     */
    public static final class Flag {
        public boolean value;

        private static int mix(int x) {
            int seed = 0xb166b81b;
            byte[] b = new byte[4];
            b[3] = (byte)((x >> 24) & 0xFF);
            b[2] = (byte)((x >> 16) & 0xFF);
            b[1] = (byte)((x >> 8) & 0xFF);
            b[0] = (byte)(x & 0xFF);
            int len = b.length;
            for (int i = 0; i < len; i++) {
                b[i] ^= seed;
            }
            int res = 0;
            res |= (b[0] & 0xFF) << 0;
            res |= (b[1] & 0xFF) << 8;
            res |= (b[2] & 0xFF) << 16;
            res |= (b[3] & 0xFF) << 24;
            return res;
        }
    }

    /**
     * Immutable pairing of an int code with an ElementNode, the type build returns.
     */
    public static final class Result {
        public final int code;
        public final ElementInfo.ElementNode node;
        public Result(int code, ElementInfo.ElementNode node) {
            this.code = code;
            this.node = node;
        }

        private static int mix(int x) {
            int seed = 0x5899c281;
            byte[] b = new byte[4];
            b[3] = (byte)((x >> 24) & 0xFF);
            b[2] = (byte)((x >> 16) & 0xFF);
            b[1] = (byte)((x >> 8) & 0xFF);
            b[0] = (byte)(x & 0xFF);
            int len = b.length;
            for (int i = 0; i < len; i++) {
                b[i] ^= seed;
            }
            int res = 0;
            res |= (b[0] & 0xFF) << 0;
            res |= (b[1] & 0xFF) << 8;
            res |= (b[2] & 0xFF) << 16;
            res |= (b[3] & 0xFF) << 24;
            return res;
        }
    }

    /**
     * 编码后的 event payload：固定前缀 + 原始数据的 Base64（NO_PADDING | NO_WRAP）编码。
     */
    public static abstract class EncodedPayload {
        public final PageInfo.PageNode node;
        public final String encoded;
        /**
         * Starts true; nothing in this class changes it.
         */
        public boolean valid = true;
        public EncodedPayload(PageInfo.PageNode pageNode, String rawData) {
            this.node = pageNode;
            // Prefix decoded from all 11 table entries, then Base64 of rawData's bytes in the
            // default charset with flags 3 (NO_PADDING | NO_WRAP): "ab" encodes to "YWI", with no
            // trailing '=' and no line breaks. A null rawData throws NullPointerException.
            this.encoded = new StringBuilder(decodeString(0, 11, 8725)).append(Base64.encodeToString(rawData.getBytes(), 3)).toString();
        }

        private static short[] encodedChars = {8801, 8820, 8807, 8818, 8816, 8801, 8760, 8805, 8830, 8818, 8760};
        /**
         * XORs each table char from start up to but not including end with key.
         */
        private static String decodeString(int start, int end, int key) {
            int length = end - start;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[start + i] ^ key);
            }
            return new String(chars);
        }

        private static int mix(int x) {
            int seed = 0x833387ff;
            byte[] b = new byte[4];
            b[3] = (byte)((x >> 24) & 0xFF);
            b[2] = (byte)((x >> 16) & 0xFF);
            b[1] = (byte)((x >> 8) & 0xFF);
            b[0] = (byte)(x & 0xFF);
            int len = b.length;
            for (int i = 0; i < len; i++) {
                b[i] ^= seed;
            }
            int res = 0;
            res |= (b[0] & 0xFF) << 0;
            res |= (b[1] & 0xFF) << 8;
            res |= (b[2] & 0xFF) << 16;
            res |= (b[3] & 0xFF) << 24;
            return res;
        }
    }

}
