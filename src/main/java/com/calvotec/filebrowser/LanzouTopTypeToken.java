/*
 * Subclasses Gson's TypeToken so the full generic type ArrayList<HashMap<String,Object>> survives
 * erasure. LanzouActivity calls getType() on a new instance to deserialize each entry's top list
 * into that type.
 */
package com.calvotec.filebrowser;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;

public final class LanzouTopTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>> {
    private static int xorIntBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        // XOR each byte with the key
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = bytes[i] ^ 0xE581EE87;
        }

        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }

}
