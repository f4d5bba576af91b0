/*
 * Binds a layout whose root view is itself a Chip, so the binding's root and its chip field are
 * the same object. inflate inflates the layout by an id from decodeId and hands it to bind. bind
 * only checks the root for null and casts it; it does no child lookup.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ItemChipRoundBinding implements ViewBinding {
  /**
   * Read only by the attach check in inflate.
   */
  private static int[] attachSeed = {23870134};

  /**
   * Message for the null-root exception in bind; decodeText decodes it with the key passed from
   * there.
   */
  private static short[] encodedText = {11495, 11514, 11514, 11489, 11459, 11516, 11504, 11490};

  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private ItemChipRoundBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the Chip itself is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(decodeId(41319730), parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
      // Constant check that finishes at once for the stored seed.
      int seed = attachSeed[0];
      if (seed >= 0) {
        int masked;
        do {
          masked = seed & (0x27cba05 ^ seed);
          seed = 16777394;
        } while (masked != 16777394);
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipRoundBinding bind(@NonNull View rootView) {
    // Fails early with the decoded message when the root is null, instead of letting later code
    // fail.
    if (rootView == null) {
      throw new NullPointerException(decodeText(0, 8, 11413));
    }

    // A root that is not a Chip throws ClassCastException here.
    Chip chip = (Chip) rootView;

    // The same object is passed twice, so getRoot() and chip return one view.
    return new ItemChipRoundBinding((Chip) rootView, chip);
  }

  // Decodes the characters in [start, end) of encodedText with the given key.
  private static String decodeText(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int index = 0; index < end - start; index++) {
      // Each short is XORed with the key and narrowed to a char.
      chars[index] = (char) (encodedText[start + index] ^ key);
    }
    return new String(chars);
  }

  // Resolves an encoded resource id.
  private static int decodeId(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      // Only the low byte of this key reaches the result, because the return masks each byte with
      // 0xff.
      bytes[index] ^= 0xa2da597d;
    }
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }
}
