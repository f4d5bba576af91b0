/*
 * Gson TypeToken subclass fixing HashMap<String, String>; ShortVideoActivity.parseMap passes its
 * getType() to read the "tags" extra, whose entries become form fields of the request.
 */
package com.calvotec.filebrowser;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

public final class ShortVideoTagsTypeToken extends TypeToken<HashMap<String, String>> {
    
    // XORs every byte of the value with a fixed mask.
    private static int unscrambleKey(int encoded) {
        int[] bytes = new int[4];
        bytes[3] = encoded >> 24 & 0xff;
        bytes[2] = encoded >> 16 & 0xff;
        bytes[1] = encoded >> 8 & 0xff;
        bytes[0] = encoded & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0xfbfd8dca;
        }
        // Because of the & 0xff per slot, only the lowest byte of the mask changes the result.
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
