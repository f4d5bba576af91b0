/*
 * Hands Gson the generic type ArrayList<HashMap<String, Object>> via getType(), which a bare class
 * literal cannot express, so JSON arrays parse into lists of maps; one private int helper is
 * added.
 */
package com.calvotec.applist.fragment;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

/**
 * Captures ArrayList<HashMap<String, Object>> as the type argument of TypeToken.
 */
public final class ListMapTypeTokenFive extends TypeToken<ArrayList<HashMap<String, Object>>> {
    /**
     * XORs each byte with 0x47, the only part of the constant that survives & 255; for 0 the
     * result is 0x47474747.
     */
    private static int decodeInt(int packed) {
        int[] dim = new int[4];
        dim[3] = (packed >> 24) & 255;
        dim[2] = (packed >> 16) & 255;
        dim[1] = (packed >> 8) & 255;
        dim[0] = packed & 255;
        for (int i = 0; i < dim.length; i++) {
            dim[i] = (dim[i] ^ 0x89397d47) & 255;
        }
        return (dim[0] & 255) | ((dim[1] & 255) << 8) | ((dim[2] & 255) << 16) | ((dim[3] & 255) << 24);
    }
}
