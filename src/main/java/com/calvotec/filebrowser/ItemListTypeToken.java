package com.calvotec.filebrowser;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

/**
 * Carries ArrayList<HashMap<String, Object>> as the generic type, so its type field lets
 * Gson build that list from JSON.
 */
public final class ItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    // XORs each byte of value with the low byte of the key.
    private static int mixBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x12a980d;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
