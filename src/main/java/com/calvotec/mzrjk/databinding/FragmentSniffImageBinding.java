/*
 * Wraps a layout whose root is a FrameLayout holding one RecyclerView. inflate decodes the layout
 * id, inflates it and hands the tree to bind. bind resolves the list by its decoded id and returns
 * the holder, or throws with the missing view's resource name.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSniffImageBinding implements ViewBinding {
  /**
   * The whole 31-entry table is the error prefix that bind decodes with key 11894.
   */
  private static short[] encodedChars = {11835, 11807, 11781, 11781, 11807, 11800, 11793, 11862, 11780, 11795,
      11783, 11779, 11807, 11780, 11795, 11794, 11862, 11776, 11807, 11795, 11777, 11862, 11777, 11807, 11778,
      11806, 11862, 11839, 11826, 11852, 11862};

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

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
      bytes[index] ^= 0xfbe1cf98;
    }
    // Only the low key byte 0x98 remains after the masks, so an encoded byte 0x01 yields 0x99.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }

  private FragmentSniffImageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards and only on
    // request.
    View root = inflater.inflate(decodeResourceId(-409757474), parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the error path can report it after the break.
    missingId: {
      id = decodeResourceId(-409953989);
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; it is not looked up by id.
      return new FragmentSniffImageBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's resource name is appended to the decoded prefix.
    throw new NullPointerException(decodeString(0, 31, 11894).concat(missingId));
  }
}
