/*
 * Gives Gson the full generic type ArrayList<HashMap<String, Object>> for initData's fromJson, so
 * each JSON row becomes a map. unmaskInt keeps only the key's low byte, 0x4f, so 0 becomes
 * 0x4f4f4f4f.
 */
package com.calvotec.filebrowser;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

public final class AppDetailsListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    private static int unmaskInt(int value){
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        // 使用异或运算对每个字节进行解密
        int key = 0xfa5b6c4f;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        // 将解密后的字节组合成 value
        return bytes[0] & 0xFF |
                (bytes[1] & 0xFF) << 8 |
                (bytes[2] & 0xFF) << 16 |
                (bytes[3] & 0xFF) << 24;
    }
}
