/*
 * Gives Gson the generic type ArrayList<HashMap<String, Object>> at runtime by subclassing
 * TypeToken. It also keeps a private helper that XORs each byte of an int with one key byte.
 */
package com.calvotec.applist.fragment;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

// 固定泛型参数：ArrayList<HashMap<String, Object>>
public final class ArrayListPageSix extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ArrayListPageSix() {
    }

    // 按字节与密钥异或解码
    private static int decodeXorInt(int encodedValue) {
        final int KEY = 0xf85c814b;
        int[] byteArray = new int[4];
        byteArray[3] = (encodedValue >> 24) & 0xFF;
        byteArray[2] = (encodedValue >> 16) & 0xFF;
        byteArray[1] = (encodedValue >> 8) & 0xFF;
        byteArray[0] = (encodedValue) & 0xFF;
        for (int index = 0; index < byteArray.length; index++) {
            // Only 0x4B, the key's low byte, reaches the result once the & 0xFF masks apply. An
            // input of 0 returns 0x4B4B4B4B, and a second call restores the input.
            byteArray[index] = byteArray[index] ^ KEY;
        }
        int decryptedValue = ((byteArray[0] & 0xFF) << 0);
        decryptedValue += ((byteArray[1] & 0xFF) << 8);
        decryptedValue += ((byteArray[2] & 0xFF) << 16);
        decryptedValue += ((byteArray[3] & 0xFF) << 24);
        return decryptedValue;
    }
}
