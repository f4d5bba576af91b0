/*
 * Wraps a layout whose root is a LinearLayoutCompat with no bound children. inflate decodes the
 * layout id, inflates it and hands the tree to bind. bind only checks for null and casts the root.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentSniffWebBinding implements ViewBinding {
  /**
   * The eight entries form the null-root message that bind decodes with key 702.
   */
  private static short[] encodedChars = {716, 721, 721, 714, 744, 727, 731, 713};

  @NonNull
  private final LinearLayoutCompat rootView;

  // XORs each stored char in [start, end) with the key.
  private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int index = 0; index < end - start; index++) {
      chars[index] = (char) (encodedChars[start + index] ^ key);
    }
    return new String(chars);
  }

  // XORs each byte of the encoded resource id with the key's low byte.
  private static int decodeResourceId(int encoded) {
    int[] bytes = new int[4];
    bytes[3] = encoded >> 24 & 0xff;
    bytes[2] = encoded >> 16 & 0xff;
    bytes[1] = encoded >> 8 & 0xff;
    bytes[0] = encoded & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      bytes[index] ^= 0xb6ae239c;
    }
    // The masks leave only the key's low byte 0x9c, so an encoded byte 0x01 becomes 0x9d.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }

  private FragmentSniffWebBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(decodeResourceId(-476603173), parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffWebBinding bind(@NonNull View rootView) {
    // This is the only check here, since there are no child ids to resolve.
    if (rootView == null) {
      throw new NullPointerException(decodeString(0, 8, 702));
    }

    // A root of any other view type fails this cast.
    return new FragmentSniffWebBinding((LinearLayoutCompat) rootView);
  }
}
