/*
 * Handles the reply of a music-info request by going two levels into its JSON and handing the
 * innermost object to MusicOneFragment.access$1300, together with the fragment reached through
 * owner.owner. Each level is re-serialized and parsed again as a HashMap with its own type token.
 * A parse error, or a missing outer level, ends in onFailure, which here only dismisses the shared
 * progress dialog held by CardPaddingUtil.
 */
package com.calvotec.applist.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.util.HashMap;

public final class MusicInfoCallback extends util.ResultCallback {
  private static int[] dismissKeys = new int[]{62027618};
  private static int[] parseKeys = new int[]{1648982, 49686499};

  private static short[] encodedStrings = new short[]{-20648, -20643, -20664, -20643, -24227, -24255, -24256, -24247, -24249, -24256, -24248, -24255};

  private static int unmaskInt(int val) {
    int[] mask = new int[4];
    mask[3] = (val >> 24) & 0xFF;
    mask[2] = (val >> 16) & 0xFF;
    mask[1] = (val >> 8) & 0xFF;
    mask[0] = val & 0xFF;
    for (int i = 0; i < mask.length; i++) {
      mask[i] = mask[i] ^ 0x2f646616;
    }
    return (mask[0] & 0xFF) | ((mask[1] & 0xFF) << 8) | ((mask[2] & 0xFF) << 16) | ((mask[3] & 0xFF) << 24);
  }

  // Decodes the XOR-masked characters of encodedStrings in [start, length)
  private static String decodeString(int start, int length, int key) {
    // length is an end index, not a count: (4, 12) yields 8 characters from encodedStrings[4..11],
    // each XORed with key and narrowed to char.
    char[] chars = new char[length - start];
    for (int i = 0; i < length - start; i++) {
      chars[i] = (char) (encodedStrings[start + i] ^ key);
    }
    return new String(chars);
  }

  public final MusicOneFirstPageCallback owner;

  public MusicInfoCallback(MusicOneFirstPageCallback owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object obj) {
    while (true) {
      String result = (String) obj;
      try {
        HashMap<String, Object> outer = (HashMap<String, Object>) new Gson().fromJson(result, new OuterMapTypeToken().getType());
        // The first decoded key (characters 0–3) picks the middle object; if it is absent,
        // toJson(null) gives "null", middle is null, and the next line throws a
        // NullPointerException.
        HashMap<String, Object> middle = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(outer.get(decodeString(0, 4, -20676))), new MiddleMapTypeToken().getType());
        HashMap<String, Object> inner = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(middle.get(decodeString(4, 12, -24274))), new InnerMapTypeToken().getType());
        // Reached only when the middle level exists; inner is still null if the second key
        // (characters 4–11) is missing, because that case throws nothing.
        MusicOneFragment.access$1300(owner.owner, inner);
        int retryKey = parseKeys[0];
        if (retryKey >= 0 && (retryKey & (0x19a8d25 ^ retryKey)) == 0) {
          continue;
        }
      } catch (JsonParseException | NullPointerException e) {
        e.printStackTrace();
        // Routes parse errors through the same handler that a request failure uses, so the
        // progress dialog is closed either way.
        onFailure(e);
        int errorKey = parseKeys[1];
        if (errorKey >= 0) {
          int errorCheck;
          do {
            errorCheck = errorKey & (0x31e173 ^ errorKey);
            errorKey = 46532224;
          } while (errorCheck != 46532224);
          return;
        }
      }
      return;
    }
  }

  @Override
  public final void onFailure(Exception exc) {
    int dismissKey;
    do {
      // Reads the static progressDialog directly, so the dialog must already exist when a reply
      // arrives, or this call throws.
      util.CardPaddingUtil.progressDialog.dismiss();
      dismissKey = dismissKeys[0];
    } while (dismissKey >= 0 && (dismissKey & (0x1b79b8b ^ dismissKey)) == 0);
  }
}
