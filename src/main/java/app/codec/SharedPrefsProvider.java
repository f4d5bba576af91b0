/*
 * Supplies the PreferenceStore with one SharedPreferences file, whose name is rebuilt from a
 * masked char table on each call. The class is exposed through the shared INSTANCE.
 */
package app.codec;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsProvider extends PreferenceStore {
    // Decodes a string from the XOR-masked table.
    private static String decodeString(final int start, final int end, final int mask) {
        char[] buf = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            buf[i] = (char) (encodedStrings[start + i] ^ mask);
        }
        return new String(buf);
    }
    private static short[] encodedStrings = {-29909, -29909, -29898, -29931, -29923, -29936, -29951, -29909, -29913, -29952, -29931, -29952, -29909, -29913, -29904, -29889, -29909, -29913, -29935, -29926, -29936, -29914, -29935, -29927};

    @Override
    public final SharedPreferences getPreferences(final Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Android returns the same SharedPreferences object for a
        // given name within a process.
        return context.getSharedPreferences(decodeString(0, 24, -29836), 0);
    }

    // Unused byte-wise XOR unmasking helper.
    private static int unmaskInt(int masked) {
        int[] c = new int[4];
        c[3] = (masked >> 24) & 0xFF;
        c[2] = (masked >> 16) & 0xFF;
        c[1] = (masked >> 8) & 0xFF;
        c[0] = masked & 0xFF;
        for (int k = 0; k < c.length; k++) {
            c[k] ^= 0x2a9d7edf;
        }
        return (c[0] & 0xFF) | ((c[1] & 0xFF) << 8) | ((c[2] & 0xFF) << 16) | ((c[3] & 0xFF) << 24);
    }
    public static final SharedPrefsProvider INSTANCE = new SharedPrefsProvider();
}
