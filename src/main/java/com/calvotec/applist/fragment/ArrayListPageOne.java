/*
 * Lets Gson recover ArrayList<HashMap<String, Object>> at runtime through a TypeToken subclass,
 * with a private byte-wise XOR helper.
 */
package com.calvotec.applist.fragment;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

// 固定泛型参数：ArrayList<HashMap<String, Object>>
public final class ArrayListPageOne extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ArrayListPageOne() {
    }

    // 按字节与密钥异或解码
    private static int decodeXorInt(int encodedValue) {
        int encryptionKey = 0x2adeba95;
        
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((encodedValue >> 0x18) & 0xFF);
        bytes[2] = (byte) ((encodedValue >> 0x10) & 0xFF);
        bytes[1] = (byte) ((encodedValue >> 0x8) & 0xFF);
        bytes[0] = (byte) (encodedValue & 0xFF);
        
        for (int i = 0; i < bytes.length; i++) {
            // The key is cut to its low byte, 0x95, before each XOR. An input of 0 returns
            // 0x95959595, and a second call restores any input.
            bytes[i] = (byte) (bytes[i] ^ (encryptionKey & 0xFF));
        }
        
        // Java bytes are signed, so each & 0xFF stops sign extension from filling the higher bits
        // before the shift.
        int result = (bytes[0] & 0xFF);
        result |= ((bytes[1] & 0xFF) << 8);
        result |= ((bytes[2] & 0xFF) << 16);
        result |= ((bytes[3] & 0xFF) << 24);
        
        return result;
    }
}
