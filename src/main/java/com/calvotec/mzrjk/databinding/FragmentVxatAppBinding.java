/*
 * Wraps a layout whose root is itself a SmartRefreshLayout holding a RecyclerView, and exposes
 * both as final fields. inflate gets the layout id from decodeResId, inflates it, optionally
 * attaches it, and hands the root to bind. bind finds only the list by id and reuses the root as
 * the refresh layout. It throws a NullPointerException carrying the list's resource name when the
 * list is missing.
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

public final class FragmentVxatAppBinding implements ViewBinding {
  private static int[] guardValues = {90167415};
  /**
   * 31 encoded shorts for the missing-view message, all consumed by the single decryptString call
   * in bind.
   */
  private static short[] encodedStrings = {14663, 14691, 14713, 14713, 14691, 14692, 14701, 14634, 14712, 14703, 14715, 14719, 14691, 14712, 14703, 14702, 14634, 14716, 14691, 14703, 14717, 14634, 14717, 14691, 14718, 14690, 14634, 14659, 14670, 14640, 14634};

  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object as rootView, since bind sets both from the one root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * XORs each short in the range [start, end) with the low 16 bits of key, producing one char per
   * element.
   */
  private static String decryptString(int start, int end, int key) {
      char[] chars = new char[end - start];
      for (int index = 0; index < end - start; index++) {
          chars[index] = (char) ((short) key ^ encodedStrings[start + index]);
      }
      return new String(chars);
  }

  private FragmentVxatAppBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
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
            // Only the key's low byte 0x92 survives the masking below. For example, 0x92929200
            // becomes 0x00000092.
            arr[i] = arr[i] ^ 0xE0EF2392;
        }

        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);
    }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVxatAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVxatAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach set to false, the inflater can still build layout params from
    // the parent.
    View root = inflater.inflate(decodeResId(-308702504), parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true requires a parent.
      parent.addView(root);
      // Opaque check with no effect.
      if (guardValues[0] >= 0 && guardValues[0] % (0x1e0844 ^ guardValues[0]) == 1968196) {
      }
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVxatAppBinding bind(@NonNull View rootView) {
    // The root view doubles as the refresh layout; only the list is looked up.
    int id = 0;
    missingId: {
      id = decodeResId(-308636879);
      // findChildViewById searches only beneath the root, so the root itself can never be found
      // this way. That is why the refresh layout is taken by casting the root instead.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // A root that is not a SmartRefreshLayout fails the cast with ClassCastException.
      return new FragmentVxatAppBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    throw new NullPointerException(decryptString(0, 31, 14602) + rootView.getResources().getResourceName(id));
  }
}
