/*
 * Binds rows of key-value maps to image cells. Each bind builds an image address from a fixed
 * prefix plus a row value, sizes the request from two more row values, and hands it to Glide with
 * full disk caching and a 300 ms cross-fade. The prefix and all row keys are rebuilt on every call
 * by decodeString from slices of encodedStrings, so the slice bounds and XOR values in onBindView
 * must stay paired with that table.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerAdapter extends BaseAdapter<HashMap<String, Object>> {
  /**
   * Each string has its own slice. 0–24 is the address prefix and 24–28 is the key of the value
   * appended to it. 28–33 and 33–39 are the keys whose values become the override width and
   * height.
   */
  private static short[] encodedStrings = {-29624, -29612, -29612, -29616, -29613, -29670, -29681, -29681, -29623, -29619, -29631, -29625, -29627, -29682, -29628, -29630,
                                           -29630, -29615, -29630, -29682, -29629, -29617, -29619, -29681, -28194, -28209, -28198, -28218, -30203, -30181, -30186, -30202,
                                           -30182, -28572, -28567, -28571, -28565, -28572, -28552};
  private static int[] guardValues = {91136663, 42948174};

  private static int unmaskInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int i = 0; i < bytes.length; i++) bytes[i] ^= 0xD45B4DA3;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  /**
   * XORs each short in [start, end) with modVal and narrows it to a char, so start 24 and end 28
   * give a four-char string and equal bounds give an empty one.
   */
  private static String decodeString(int start, int end, int modVal) {
    int i = 0;
    char[] chars = new char[end - start];
    while (i < end - start) {
      chars[i] = (char) (encodedStrings[start + i] ^ modVal);
      i++;
    }
    return new String(chars);
  }

  public StickerAdapter(ArrayList<HashMap<String, Object>> items) {
    super(items);
  }

  /**
   * Width and height go through String.valueOf and Double.parseDouble, so a missing key throws
   * NumberFormatException; a value of 120.6 is rounded to 121 pixels.
   */
  @Override
  public void onBindView(ViewBinding binding, HashMap<String, Object> item, int index, int viewType, ArrayList<HashMap<String, Object>> list) {
    int guard;
    do {
      ItemImageBinding img = (ItemImageBinding) binding;
      RequestManager requestManager = Glide.with(context);
      // A missing value is appended as the text "null", so the address is still built rather than
      // failing.
      String builtUrl = new StringBuilder(decodeString(0, 24, -29664)).append(item.get(decodeString(24, 28, -28242))).toString();
      // guard on a constant value
      int check = guardValues[0];
      if (check >= 0) {
        while (check % (0x2585957 ^ check) <= 0) {
        }
      }
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(builtUrl).centerCrop())
          .override((int) Math.round(Double.parseDouble(String.valueOf(item.get(decodeString(28, 33, -30094))))),
              (int) Math.round(Double.parseDouble(String.valueOf(item.get(decodeString(33, 39, -28660)))))))
          .diskCacheStrategy(DiskCacheStrategy.ALL))
          .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(img.image);
      guard = guardValues[1];
    } while (guard >= 0 && guard % (0x2ce3ae4 ^ guard) == 0);
  }

  @Override
  public int getItemViewType(int position, HashMap<String, Object> item) {
    return position;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int index) {
    return ItemImageBinding.class;
  }


}
