/*
 * Stores string headers in a TreeMap ordered case-insensitively, so lookups, containment checks
 * and overwrites ignore letter case, and get maps a missing key to an empty string.
 */
package app.codec;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public class CaseInsensitiveHeaders implements HeaderMap {
    /**
     * Putting "Accept" then "ACCEPT" leaves one entry: the value is replaced but the first key's
     * spelling is kept.
     */
    public final TreeMap<String, String> entries = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public final boolean containsKey(final String key) {
        return entries.containsKey(key);
    }

    @Override
    public final String get(final String key) {
        String v = entries.get(key);
        // Absent keys and null values both come back as "", so use containsKey to tell them apart.
        return v == null ? "" : v;
    }

    // Unused byte-wise XOR unmasking helper.
    private static int unmaskInt(int masked) {
        int[] c = new int[4];
        c[3] = (masked >> 24) & 0xFF;
        c[2] = (masked >> 16) & 0xFF;
        c[1] = (masked >> 8) & 0xFF;
        c[0] = masked & 0xFF;
        for (int k = 0; k < c.length; k++) {
            c[k] ^= 0x98e45a66;
        }
        return (c[0] & 0xFF) | ((c[1] & 0xFF) << 8) | ((c[2] & 0xFF) << 16) | ((c[3] & 0xFF) << 24);
    }
    public final Iterator<String> keyIterator() {
        // Keys come in case-insensitive sorted order, and calling remove through this iterator
        // throws UnsupportedOperationException.
        return Collections.unmodifiableSet(entries.keySet()).iterator();
    }

    public CaseInsensitiveHeaders() {
    }
    public final void put(final String key, final String value) {
        entries.put(key, value);
    }

    private static int[] keys = {84143200};
}
