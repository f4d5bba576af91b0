/*
 * Shows rows of key-value maps holding an address, a name and a size as cards with a thumbnail.
 * onBindView fills the texts at once and hands the row and cell to a SniffResultTask on a new
 * thread pool. The static loadThumbnail and setImageBitmap give outside code access to the private
 * thumbnail steps. fetchThumbnail loads a frame from the row's address and posts a BackgroundTask
 * to the UI thread, and updateImage puts a bitmap into the cell. urlKey, nameKey and sizeKey
 * expose three row keys so code that builds rows matches what is read here.
 */
package com.calvotec.mzrjk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemVideoSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import app.callbacks.BackgroundTask;
import app.callbacks.SniffResultTask;

import util.CardPaddingUtil;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
  /**
   * Slices: 0–2 address key, 2–4 name key, 4–6 the fixed content label, 6–8 size key, 8–12 the
   * text replaced in the size value, and 12–13 its replacement.
   */
  private static short[] encodedStrings = {26332, -28281, 3239, -1028, 6026, 1757, -2380, -3172, -22123, -22130, -22121, -22121, -26281};
  private static int[] imageGuards = {62540804};
  private static int[] sizeGuards = {5467819};
  private static int[] selectGuards = {19514023};
  private static int[] unbindGuards = {82901954};
  private static int[] guardValues = {38609125, 94904092, 48377449};

  private static String decodeString(int start, int end, int modVal) {
    int i = 0;
    char[] chars = new char[end - start];
    while (i < end - start) {
      chars[i] = (char) (encodedStrings[start + i] ^ modVal);
      i++;
    }
    return new String(chars);
  }

  /** The row keys of a sniffed video's address (frame and name) and size (for code that builds rows). */
  public static String urlKey() { return decodeString(0, 2, -3550); }

  public static String nameKey() { return decodeString(2, 4, -26535); }

  public static String sizeKey() { return decodeString(6, 8, -20589); }

  /**
   * Changes a view, so it must run on the UI thread.
   */
  private static void updateImage(ItemVideoSniffBinding binding, Bitmap bitmap) {
    binding.image.setImageBitmap(bitmap);
    // guard on a constant value
    int guard = imageGuards[0];
    if (guard >= 0 && guard % (0x3bfa725 ^ guard) == 93251) {
    }
  }

  /**
   * Casts this.context to Activity, so the adapter needs an Activity context or this throws
   * ClassCastException. The bitmap is loaded on the calling thread, and only the hand-off to
   * BackgroundTask is posted to the UI thread.
   */
  private void fetchThumbnail(HashMap item, ItemVideoSniffBinding binding) {
    String thumbUrl = String.valueOf(item.get(decodeString(0, 2, -3550)));
    Bitmap thumbFrame = CardPaddingUtil.loadBitmap(thumbUrl);
    ((Activity) this.context).runOnUiThread(new BackgroundTask(2, binding, thumbFrame));
    int guard = sizeGuards[0];
    if (guard >= 0 && guard % (0x483b089 ^ guard) == 5467819) {
    }
  }

  private static int unmaskInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int i = 0; i < bytes.length; i++) bytes[i] ^= 0x7E17BF89;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  /**
   * Public way into updateImage; like it, call on the UI thread.
   */
  public static void setImageBitmap(ItemVideoSniffBinding binding, Bitmap bitmap) {
    updateImage(binding, bitmap);
    int guard = unbindGuards[0];
    if (guard >= 0) {
      while ((guard & (0x5e285ec ^ guard)) <= 0) {
      }
    }
  }


  public VideoSniffAdapter(ArrayList<HashMap<String, Object>> items) {
    super(items);
  }

  @Override
  public int getItemViewType(int position, HashMap<String, Object> item) {
    return position;
  }

  @Override
  @SuppressLint("CheckResult")
  public void onBindView(ViewBinding binding, HashMap<String, Object> item, final int index, int viewType, ArrayList<HashMap<String, Object>> items) {
    while (true) {
      final ItemVideoSniffBinding itemBinding = (ItemVideoSniffBinding) binding;

      // Each bind creates a cached thread pool and gives SniffResultTask this adapter, the row and
      // the cell binding, so that work runs off the binding thread.
      Executors.newCachedThreadPool().execute(new SniffResultTask(this, item, itemBinding, 2));

      androidx.constraintlayout.core.state.RowText.show(item, decodeString(2, 4, -26535), itemBinding.name);
      int guard = guardValues[0];
      if (guard >= 0) {
        while (guard % (0x2156574 ^ guard) <= 0) {
        }
      }

      // The content line shows the same decoded text for every row.
      itemBinding.content.setText(decodeString(4, 6, -25012));
      guard = guardValues[1];
      if (guard >= 0 && (guard & (0x22326e8 ^ guard)) == 0) {
        continue;
      }

      // The size is read as text, has one substring replaced, then is parsed as a double and
      // rounded to a long before formatting; for example 2048.6 becomes 2049. A missing key or
      // leftover non-numeric text makes parseDouble throw NumberFormatException.
      String rawSize = String.valueOf(item.get(decodeString(6, 8, -20589)));
      rawSize = rawSize.replace(decodeString(8, 12, -22021), decodeString(12, 13, -26265));
      long sizeLong = Math.round(Double.parseDouble(rawSize));
      itemBinding.size.setText(CardPaddingUtil.formatSize(sizeLong));
      guard = guardValues[2];
      if (guard < 0 || guard % (0x5b00bed ^ guard) != 0) {
        return;
      }
    }
  }

  /**
   * Static, so code holding only the adapter instance can run the private fetchThumbnail for a
   * given row and cell.
   */
  public static void loadThumbnail(VideoSniffAdapter videoSniffAdapter, HashMap item, ItemVideoSniffBinding itemBinding) {
    videoSniffAdapter.fetchThumbnail(item, itemBinding);
    int guard = selectGuards[0];
    if (guard >= 0) {
      int masked;
      do {
        masked = guard & (0x5d6ea46 ^ guard);
        guard = 2687137;
      } while (masked != 2687137);
    }
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int index) {
    return ItemVideoSniffBinding.class;
  }
}
