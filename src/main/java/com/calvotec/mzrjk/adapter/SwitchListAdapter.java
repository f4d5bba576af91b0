/*
 * Shows rows of key-value maps as cards with a name and a content line. Each card and both texts
 * are coloured from theme attributes resolved through DefaultIndicatorFactory.getAttrColor with a
 * fallback. The attribute ids and fallbacks are stored masked and recovered by unmaskInt at bind
 * time. Row keys come from decodeString and are also exposed through nameKey and contentKey, so
 * code that builds rows uses the same keys that onBindView reads.
 */
package com.calvotec.mzrjk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import indicator.DefaultIndicatorFactory;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {

  /**
   * Slice 0–4 holds the name key and 4–8 the content key. Both accessors and onBindView pass the
   * same bounds and XOR values.
   */
  private static short[] encodedStrings = {-25210, -25207, -25211, -25203, -29009, -29016, -29024, -29015};
  private static int[] guardValues = {22906110, 76869318, 37825444, 53636693, 25062170};

  private static String decodeString(int start, int end, int modVal) {
    int i = 0;
    char[] chars = new char[end - start];
    while (i < end - start) {
      chars[i] = (char) (encodedStrings[start + i] ^ modVal);
      i++;
    }
    return new String(chars);
  }

  /** The row keys the list reads its two texts from (for code that builds rows). */
  public static String nameKey() { return decodeString(0, 4, -25112); }

  /**
   * Same slice rule as nameKey, over indices 4 to 7.
   */
  public static String contentKey() { return decodeString(4, 8, -28986); }

  /**
   * Splits value into four bytes, XORs each with the mask and reassembles them low byte first.
   * Only the mask's low byte counts, since each byte is cut to 0xFF before it is shifted back.
   */
  private static int unmaskInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int i = 0; i < bytes.length; i++) bytes[i] ^= 0x4A85EAFB;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  private static int[] selectGuards = {95481471};
  private int selected = 0;

  public SwitchListAdapter(ArrayList<HashMap<String, Object>> items) {
    super(items);
  }

  @SuppressLint("ResourceAsColor")
  @Override
  public void onBindView(ViewBinding binding, HashMap<String, Object> item, int index, int viewType, ArrayList<HashMap<String, Object>> list) {
    ItemSwitchListBinding layout;
    int textAttr;
    int textFallback;
    while (true) {
      layout = (ItemSwitchListBinding) binding;
      androidx.constraintlayout.core.state.RowText.show(item, decodeString(0, 4, -25112), layout.name);
      // guard on a constant value
      int check = guardValues[0];
      if (check >= 0) {
        int masked;
        do {
          masked = check & (0x59385f3 ^ check);
          check = 4980748;
        } while (masked != 4980748);
      }
      // String.valueOf turns a missing content value into the text "null" instead of throwing.
      layout.content.setText(String.valueOf(item.get(decodeString(4, 8, -28986))));
      check = guardValues[1];
      if (check >= 0 && check % (0x539020 ^ check) == 0) {
        continue;
      }
      layout.getRoot().setCardBackgroundColor(DefaultIndicatorFactory.getAttrColor(this.context, unmaskInt(-2064057619), unmaskInt(-2063664179)));
      check = guardValues[2];
      if (check >= 0) {
        int rest;
        do {
          rest = check % (0x18e826b ^ check);
          check = 37825444;
        } while (rest != 37825444);
      }
      // These are held in locals declared outside the loop, so the content colour set after the
      // loop reuses the same attribute and fallback as the name.
      textAttr = unmaskInt(-2064057605);
      textFallback = unmaskInt(-2063664183);
      layout.name.setTextColor(DefaultIndicatorFactory.getAttrColor(this.context, textAttr, textFallback));
      check = guardValues[3];
      if (check < 0 || (check & (0x272f431 ^ check)) != 0) {
        break;
      }
    }
    layout.content.setTextColor(DefaultIndicatorFactory.getAttrColor(this.context, textAttr, textFallback));
    int check = guardValues[4];
    if (check >= 0) {
      while ((check & (0x5320009 ^ check)) <= 0) {
      }
    }
  }

  @Override
  public int getItemViewType(int position, HashMap<String, Object> item) {
    return position;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int index) {
    return ItemSwitchListBinding.class;
  }

  /**
   * Stores the index and reports the whole data set as changed, so every bound row is redrawn
   * rather than only the old and new selection.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void setSelection(int selected) {
    this.selected = selected;
    notifyDataSetChanged();
    int check = selectGuards[0];
    if (check >= 0) {
      int rest;
      do {
        rest = check % (0x2405f2e ^ check);
        check = 95481471;
      } while (rest != 95481471);
    }
  }
}
