/*
 * Wraps a layout whose root is a SmartRefreshLayout holding one RecyclerView. inflate builds the
 * view tree from a layout id and passes it to bind. bind looks up the list by id and returns the
 * holder, or throws with the missing id's resource name. The ids and the error prefix are stored
 * encoded and are rebuilt by the two private decoders on every call.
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

public final class FragmentMusicTwoBinding implements ViewBinding {
  /**
   * The 31 entries make up the whole error prefix; bind decodes them all with decodeString(0, 31,
   * key), so the table length and that call must agree.
   */
  private static short[] encodedChars = {15731, 15703, 15693, 15693, 15703, 15696, 15705, 15646, 15692, 15707,
      15695, 15691, 15703, 15692, 15707, 15706, 15646, 15688, 15703, 15707, 15689, 15646, 15689, 15703, 15690,
      15702, 15646, 15735, 15738, 15620, 15646};

  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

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
    // The mask after each shift removes the sign bits that >> copies in, so negative inputs like
    // the ones used here still split into four bytes in 0..255.
    bytes[3] = encoded >> 24 & 0xff;
    bytes[2] = encoded >> 16 & 0xff;
    bytes[1] = encoded >> 8 & 0xff;
    bytes[0] = encoded & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      bytes[index] ^= 0xf4d729c8;
    }
    // Each byte is masked before shifting, so only the key's low byte 0xc8 survives; an encoded
    // byte 0x01 returns as 0xc9.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }

  private FragmentMusicTwoBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(decodeResourceId(-1211905908), parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = decodeResourceId(-1212102293);
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so srl and rootView are the same object, and a root
      // of another type fails this cast.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentMusicTwoBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into a readable name that is appended to the decoded
    // prefix.
    throw new NullPointerException(decodeString(0, 31, 15678).concat(missingId));
  }
}
