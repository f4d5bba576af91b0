/*
 * Gives Gson a TypeToken that captures HashMap<String, Object> as its type argument, and holds one
 * private helper that XORs each of an int's four bytes with a mask.
 */
package com.calvotec.mzrjk.fragment;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

public final class EntryListFragment extends TypeToken<HashMap<String, Object>> {
    private static int xorBytes(int i) {
        int[] bytes = new int[4];
        bytes[3] = (i >> 24) & 255;
        bytes[2] = (i >> 16) & 255;
        bytes[1] = (i >> 8) & 255;
        bytes[0] = i & 255;
        for (int j = 0; j < bytes.length; j++) {
            // The 255 masks on return keep only the mask's low byte 0xbd, so an input of 0 yields
            // 0xbdbdbdbd.
            bytes[j] = bytes[j] ^ 0x697cbabd;
        }
        return ((bytes[3] & 255) << 24) | ((bytes[2] & 255) << 16) | ((bytes[1] & 255) << 8) | (bytes[0] & 255);
    }
}
