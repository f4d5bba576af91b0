/*
 * Lets Gson recover HashMap<String, Object> at runtime through a TypeToken subclass, with a
 * private byte-wise XOR helper.
 */
package com.calvotec.applist.fragment;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

// 固定泛型参数：HashMap<String, Object>
public final class HashMapPageOne extends TypeToken<HashMap<String, Object>> {

    public HashMapPageOne() {
    }

    // 按字节与密钥异或解码
    private static int decodeXorInt(int encryptedValue) {
        int xorKey = 0xf19f912f;
        
        byte[] byteArray = new byte[4];
        byteArray[3] = (byte) ((encryptedValue >> 24) & 0xFF);
        byteArray[2] = (byte) ((encryptedValue >> 16) & 0xFF);
        byteArray[1] = (byte) ((encryptedValue >> 8) & 0xFF);
        byteArray[0] = (byte) (encryptedValue & 0xFF);
        
        for (int index = 0; index < byteArray.length; index++) {
            // The key is cut to its low byte, 0x2F, before each XOR. An input of 0 returns
            // 0x2F2F2F2F, and calling it twice gives back any input.
            byteArray[index] = (byte) (byteArray[index] ^ (xorKey & 0xFF));
        }
        
        // Each byte is signed, so & 0xFF keeps sign extension from setting the bits above it
        // before the shifts combine the four bytes.
        int decryptedValue = (byteArray[0] & 0xFF);
        decryptedValue |= ((byteArray[1] & 0xFF) << 8);
        decryptedValue |= ((byteArray[2] & 0xFF) << 16);
        decryptedValue |= ((byteArray[3] & 0xFF) << 24);
        
        return decryptedValue;
    }
}
