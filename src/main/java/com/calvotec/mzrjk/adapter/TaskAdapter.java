/*
 * Binds rows of key-value maps to task cards. One row value is loaded by Glide into the image with
 * centre-crop, full disk caching and a 300 ms cross-fade. Two more values are shown as name and
 * content through RowText.show. Each of the three keys is a two-char slice of encodedStrings,
 * decoded by decodeString on every bind.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemTaskBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskAdapter extends BaseAdapter<HashMap<String, Object>> {
  /**
   * Slices 0–2, 2–4 and 4–6 give the image, name and content keys. Each decodeString call in
   * onBindView pairs a slice with its own XOR value.
   */
  private static short[] encodedStrings = {-15675, -6532, -15076, 13699, -16170, -13590};
  private static int[] guardValues = {28079105, 50681895, 36935392, 4669955};

  private static int unmaskInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int i = 0; i < bytes.length; i++) bytes[i] ^= 0x7B2E26FD;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  /**
   * Builds a string of end − start chars, each being the short at start + i XORed with modVal. A
   * slice of 0 to 2 yields two chars, and end below start throws NegativeArraySizeException.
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


  public TaskAdapter(ArrayList<HashMap<String, Object>> items) {
    super(items);
  }

  @Override
  @SuppressLint("CheckResult")
  public void onBindView(ViewBinding binding, HashMap<String, Object> item, int index, int viewType, ArrayList<HashMap<String, Object>> data) {
    while (true) {
      ItemTaskBinding itemBinding = (ItemTaskBinding) binding;

      // Glide's into on itemBinding.image first clears any earlier request on that view, so a
      // reused cell does not end up showing a previous row's image.
      RequestManager requestManager = Glide.with(this.context);
      // guard on a constant value
      int check = guardValues[0];
      if (check >= 0 && check % (0x282e22c ^ check) == 0) {
        continue;
      }
      // Builds a Drawable request from the manager. String.valueOf makes a missing key load the
      // text "null".
      ((RequestBuilder) ((RequestBuilder) requestManager.asDrawable()
          .load(String.valueOf(item.get(decodeString(0, 2, -27589)))).centerCrop())
          .diskCacheStrategy(DiskCacheStrategy.ALL))
          .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(itemBinding.image);
      check = guardValues[1];
      if (check >= 0) {
        int masked;
        do {
          masked = check & (0x4178c26 ^ check);
          check = 50352129;
        } while (masked != 50352129);
      }

      // Name and content are passed to RowText.show with the whole row and a key, rather than set
      // directly as text.
      androidx.constraintlayout.core.state.RowText.show(item, decodeString(2, 4, -21221), itemBinding.name);
      check = guardValues[2];
      if (check >= 0 && (check & (0x86d57 ^ check)) == 0) {
        continue;
      }

      androidx.constraintlayout.core.state.RowText.show(item, decodeString(4, 6, -28333), itemBinding.content);
      check = guardValues[3];
      if (check < 0 || check % (0x10a2121 ^ check) != 0) {
        return;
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
   * Every row uses ItemTaskBinding; index is not read.
   */
  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int index) {
    return ItemTaskBinding.class;
  }
}
