/*
 * Wraps a dialog layout whose root is a LinearLayout and exposes no child views. inflate resolves
 * the layout id through unscrambleLayoutId, inflates it and passes the root to bind, which casts
 * it without any child lookups.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {

  /**
   * Eight masked chars, all decoded by bind for its null-root message.
   */
  private static short[] encodedStrings = new short[] {10157, 10160, 10160, 10155, 10121, 10166, 10170, 10152};
  private static int[] keys = new int[] {94869616};
  @NonNull
  private final LinearLayout rootView;

  // Decodes a string stored as XOR-masked chars
  private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
      chars[i] = (char) (encodedStrings[start + i] ^ key);
    }
    return new String(chars);
  }

  private DialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(unscrambleLayoutId(1496131098), parent, false);
    if (attachToParent) {
      parent.addView(root);
      // Opaque predicate, has no effect
      int guard = keys[0];
      if (guard >= 0) {
        while ((guard & (0x169919 ^ guard)) <= 0) {}
      }
    }
    return bind(root);
  }

  // Restores a resource id whose bytes were XOR-masked
  private static int unscrambleLayoutId(int scrambledId) {
    int[] parts = new int[4];
    parts[3] = (scrambledId >> 24) & 0xFF;
    parts[2] = (scrambledId >> 16) & 0xFF;
    parts[1] = (scrambledId >> 8) & 0xFF;
    parts[0] = scrambledId & 0xFF;
    for (int i1 = 0; i1 < parts.length; ++i1) {
      // The & 0xFF masks in the return keep only 0x26 from this mask, so each byte flips by 0x26,
      // e.g. 0x26 becomes 0x00.
      parts[i1] ^= 0xAFC1FF26;
    }
    return (parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the decoded message instead of failing later.
    if (rootView == null) {
      throw new NullPointerException(decodeString(0, 8, 10207));
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new DialogLoadingBinding((LinearLayout) rootView);
  }
}
