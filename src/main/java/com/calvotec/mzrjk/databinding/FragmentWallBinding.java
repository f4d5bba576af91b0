/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView, keeping both as final
 * fields. Each inflate overload inflates the layout id returned by decodeResId, adds the root to
 * the parent only when asked, and finishes in bind. bind looks up just the list and casts the root
 * for the refresh layout. A missing list ends in a NullPointerException whose message is
 * decryptString's text plus the list's resource name.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWallBinding implements ViewBinding {
  private static int[] guardValues = {68485346};
  /**
   * Read only by decryptString; the call in bind decodes all 31 entries at once.
   */
  private static short[] encodedStrings = {15751, 15779, 15801, 15801, 15779, 15780, 15789, 15850, 15800, 15791, 15803, 15807, 15779, 15800, 15791, 15790, 15850, 15804, 15779, 15791, 15805, 15850, 15805, 15779, 15806, 15778, 15850, 15747, 15758, 15856, 15850};

  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the root itself, so srl and getRoot() return the same view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Each output char is the array short at start + index XOR-ed with (short) key, so the result
   * has exactly end - start chars.
   */
  private static String decryptString(int start, int end, int key) {
      char[] chars = new char[end - start];
      for (int index = 0; index < end - start; index++) {
          chars[index] = (char) ((short) key ^ encodedStrings[start + index]);
      }
      return new String(chars);
  }

  private FragmentWallBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

    // Decodes a resource id by XOR-ing each of its bytes with a fixed key.
    private static int decodeResId(int v) {
        int[] arr = new int[4];
        arr[3] = (v >> 24) & 0xFF;
        arr[2] = (v >> 16) & 0xFF;
        arr[1] = (v >> 8) & 0xFF;
        arr[0] = v & 0xFF;

        for (int i = 0; i < arr.length; i++) {
            // Masking with 0xFF on the return discards all but the key's low byte 0x21. For
            // example, 0x21212100 decodes to 0x00000021.
            arr[i] = arr[i] ^ 0x18704F21;
        }

        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);
    }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while deferring attachment gives the root correct layout params from that
    // parent.
    View root = inflater.inflate(decodeResId(1579819370), parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
      // Opaque loop; it ends on its first pass.
      int guard = guardValues[0];
      if (guard >= 0) {
        int remainder;
        do {
          remainder = guard % (0x3c73ac9 ^ guard);
          guard = 68485346;
        } while (remainder != 68485346);
      }
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallBinding bind(@NonNull View rootView) {
    // The root view doubles as the refresh layout; only the list is looked up.
    int id = 0;
    missingId: {
      id = decodeResId(1579753602);
      // The list is searched among the root's descendants only; a miss breaks to the throw with id
      // still set to this id.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // The cast fails with ClassCastException when bind receives a root of another type.
      return new FragmentWallBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    // Reached only when the lookup above breaks out of the block.
    throw new NullPointerException(decryptString(0, 31, 15818) + rootView.getResources().getResourceName(id));
  }
}
