/*
 * Binds a layout whose root is a CoordinatorLayout and that holds a RecyclerView and a
 * SmartRefreshLayout. inflate inflates the layout resource, optionally adds it to a parent and
 * passes the root to bind. bind finds both children by ids that decodeId derives from constants,
 * and it throws naming the first id it cannot find.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppListBinding implements ViewBinding {
  private static int[] seedInts = new int[] {15390019};

private static short[] encodedChars = new short[] {1887, 1915, 1889, 1889, 1915, 1916, 1909,
      1842, 1888, 1911, 1891, 1895, 1915, 1888, 1911, 1910, 1842, 1892, 1915, 1911, 1893, 1842,
      1893, 1915, 1894, 1914, 1842, 1883, 1878, 1832, 1842};

/**
 * Decodes the range start to end of encodedChars by XOR-ing each entry with key; the call in bind
 * covers all 31 entries.
 */
private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
        chars[i] = (char) (encodedChars[start + i] ^ key);
    }
    return new String(chars);
}

@NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentAppListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }private static int decodeId(int obfId) {
    // Splits obfId into bytes, XORs each with the constant and repacks them; the 0xFF mask leaves
    // only the constant's low byte, 0xE7, in effect, so 0x00000000 maps to 0xE7E7E7E7.
    int[] b = new int[4];
    b[0] = obfId & 0xFF;
    b[1] = (obfId >> 8) & 0xFF;
    b[2] = (obfId >> 16) & 0xFF;
    b[3] = (obfId >> 24) & 0xFF;
    for (int i = 0; i < b.length; i++) {
        b[i] = b[i] ^ 0xFE0415E7;
    }
    return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
}

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(decodeId(-1729304666), parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
      int guard = seedInts[0];
        // Trace of the loop: after the first pass guard is 8388608, and 8388608 & (0x7fff73 ^
        // 8388608) equals 8388608. The loop therefore ends by its second pass and does not change
        // what is returned.
        if (guard >= 0) {
            int masked;
            do {
                masked = guard & (0x7fff73 ^ guard);
                guard = 8388608;
            } while (masked != 8388608);
        }
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the id that failed, is still
    // available after a break.
    int id;
    missingId: {
      id = decodeId(-1729108412);
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = decodeId(-1729108475);
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Casts the root unchecked, so bind needs a CoordinatorLayout root or it throws
      // ClassCastException.
      return new FragmentAppListBinding((CoordinatorLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded 31-char table with the resource name of the missing id
    // appended.
    throw new NullPointerException(decodeString(0, 31, 1810).concat(missingId));
  }
}
