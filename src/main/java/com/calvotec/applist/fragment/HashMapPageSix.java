/*
 * Lets Gson read HashMap<String, Object> at runtime via a TypeToken subclass. A private helper
 * XORs an int byte by byte with a single key byte.
 */
package com.calvotec.applist.fragment;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

// 固定泛型参数：HashMap<String, Object>
public final class HashMapPageSix extends TypeToken<HashMap<String, Object>> {
    public HashMapPageSix() {
    }

    // 按字节与密钥异或解码
    private static int decodeXorInt(int encodedValue) {
        final int KEY = 0x2845828b;
        int[] byteArray = new int[4];
        byteArray[3] = (encodedValue >> 24) & 0xFF;
        byteArray[2] = (encodedValue >> 16) & 0xFF;
        byteArray[1] = (encodedValue >> 8) & 0xFF;
        byteArray[0] = (encodedValue) & 0xFF;
        for (int index = 0; index < byteArray.length; index++) {
            // The & 0xFF masks keep only the key's low byte, 0x8B. An input of 0 returns
            // 0x8B8B8B8B, and applying it twice returns the input.
            byteArray[index] = byteArray[index] ^ KEY;
        }
        int decryptedValue = ((byteArray[0] & 0xFF) << 0);
        decryptedValue += ((byteArray[1] & 0xFF) << 8);
        decryptedValue += ((byteArray[2] & 0xFF) << 16);
        decryptedValue += ((byteArray[3] & 0xFF) << 24);
        return decryptedValue;
    }
}
