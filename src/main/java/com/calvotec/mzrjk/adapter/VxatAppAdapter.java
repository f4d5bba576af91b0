/*
 * Binds rows of key-value maps to image cards whose name and content are HTML. One row value is
 * loaded by Glide at its original size with centre-crop, full disk caching and a 300 ms
 * cross-fade. Two other values are parsed with HtmlCompat into styled text. All three keys are
 * slices of encodedStrings decoded on each bind.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemImageVxatBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VxatAppAdapter extends BaseAdapter<HashMap<String, Object>> {

  /**
   * Slice 0–3 is the image key, 3–7 the name key and 7–11 the content key.
   */
  private static short[] encodedStrings = {-32162, -32166, -32176, -31466, -31463, -31467, -31459, -31669, -31658, -31662, -31654};
  private static int[] guardValues = {87066040, 43269359, 22584867};

  private static String decodeString(int start, int end, int modVal) {
    int i = 0;
    char[] chars = new char[end - start];
    while (i < end - start) {
      chars[i] = (char) (encodedStrings[start + i] ^ modVal);
      i++;
    }
    return new String(chars);
  }

  private static int unmaskInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int i = 0; i < bytes.length; i++) bytes[i] ^= 0x55F680EF;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }


  public VxatAppAdapter(ArrayList<HashMap<String, Object>> items) {
    super(items);
  }

  @SuppressLint("CheckResult")
  @Override
  public void onBindView(ViewBinding binding, HashMap<String, Object> item, int index, int viewType, ArrayList<HashMap<String, Object>> data) {
    ItemImageVxatBinding itemBinding = ((ItemImageVxatBinding) binding);
    // Integer.MIN_VALUE for both override sides is Glide's Target.SIZE_ORIGINAL, so the image is
    // decoded at its source size rather than the view's size.
    String imageUrl = String.valueOf(item.get(decodeString(0, 3, -32201)));
    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imageUrl).centerCrop())
        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).diskCacheStrategy(DiskCacheStrategy.ALL))
        .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
        .into(itemBinding.image);
    // guard on a constant value
    int guard = guardValues[0];
    if (guard >= 0) {
      int rest;
      do {
        rest = guard % (0xeef40c ^ guard);
        guard = 87066040;
      } while (rest != 87066040);
    }
    // Flag 63 sets all six HtmlCompat separator flags, which is FROM_HTML_MODE_COMPACT: block
    // elements are split by a single line break instead of a blank line. A missing key shows the
    // text "null".
    itemBinding.name.setText(HtmlCompat.fromHtml(String.valueOf(item.get(decodeString(3, 7, -31368))), 63));
    guard = guardValues[1];
    if (guard >= 0) {
      int masked;
      do {
        masked = guard & (0x709289 ^ guard);
        guard = 42216550;
      } while (masked != 42216550);
    }
    itemBinding.content.setText(HtmlCompat.fromHtml(String.valueOf(item.get(decodeString(7, 11, -31681))), 63));
    guard = guardValues[2];
    if (guard >= 0) {
      while (guard % (0xa7b1cc ^ guard) <= 0) {
      }
    }
  }

  /**
   * Each position reports itself as its view type.
   */
  @Override
  public int getItemViewType(int position, HashMap<String, Object> item) {
    return position;
  }

  /**
   * Every row uses ItemImageVxatBinding; index is not read.
   */
  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int index) {
    return ItemImageVxatBinding.class;
  }


}
