/*
 * Captures ArrayList<HashMap<String, Object>> in a Gson TypeToken subclass, so getType() gives
 * Gson the full parameterized type for fromJson.
 */
package com.calvotec.applist.fragment;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;

public final class ListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  private static int unmaskInt(int val) {
    int[] mask = new int[4];
    mask[3] = (val >> 24) & 0xFF;
    mask[2] = (val >> 16) & 0xFF;
    mask[1] = (val >> 8) & 0xFF;
    mask[0] = val & 0xFF;
    for (int i = 0; i < mask.length; i++) {
      // Only the low byte 0x8A of this constant survives the final & 0xFF masks, so each byte of
      // val is XORed with 0x8A; for example, 0x8A becomes 0x00.
      mask[i] = mask[i] ^ 0x62c9f78a;
    }
    return (mask[0] & 0xFF) | ((mask[1] & 0xFF) << 8) | ((mask[2] & 0xFF) << 16) | ((mask[3] & 0xFF) << 24);
  }
}
