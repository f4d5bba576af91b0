/*
 * Binds a layout whose root is itself a SmartRefreshLayout and that holds a RecyclerView. inflate
 * inflates the layout resource, optionally adds it to a parent and passes the root to bind. bind
 * looks up only the RecyclerView by id and reuses the root as the refresh layout, so getRoot and
 * srl return the same object.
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

public final class FragmentMusicOneBinding implements ViewBinding {
  private static int[] seedInts = new int[] {10260902};

private static short[] encodedChars = new short[] {15266, 15238, 15260, 15260, 15238, 15233,
      15240, 15311, 15261, 15242, 15262, 15258, 15238, 15261, 15242, 15243, 15311, 15257, 15238,
      15242, 15256, 15311, 15256, 15238, 15259, 15239, 15311, 15270, 15275, 15317, 15311};

private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
        chars[i] = (char) (encodedChars[start + i] ^ key);
    }
    return new String(chars);
}

/**
 * Refers to the same object as srl, because bind passes the cast root for both.
 */
@NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMusicOneBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }private static int decodeId(int obfId) {
    // Splits obfId into bytes, XORs each with the constant and repacks them; only the low byte
    // 0xE5 matters after masking, so 0x00000000 becomes 0xE5E5E5E5.
    int[] b = new int[4];
    b[0] = obfId & 0xFF;
    b[1] = (obfId >> 8) & 0xFF;
    b[2] = (obfId >> 16) & 0xFF;
    b[3] = (obfId >> 24) & 0xFF;
    for (int i = 0; i < b.length; i++) {
        b[i] = b[i] ^ 0xE64B6BE5;
    }
    return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
}

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attachment, if requested, is done by
    // hand next.
    View root = inflater.inflate(decodeId(-1695619674), parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
        int mix=seedInts[0];
        // Depends only on the static seed, so the branch is taken on every attaching call or on
        // none; when taken, inflate is called again with the same arguments.
        if(mix>=0&&mix%(0x434e06^mix)==0)
        {
            return inflate(inflater, parent, attachToParent);
        }
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv is the only view looked up by id; a null result breaks out with id still set, so the
      // error can name it.
      id = decodeId(-1695685562);
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root view itself rather than a looked-up child; findChildViewById searches only
      // below the root, so it could not return the root.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // Both casts are unchecked, so a root that is not a SmartRefreshLayout throws
      // ClassCastException.
      return new FragmentMusicOneBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error from the decoded 31-char table, using key 15343, plus the resource name of
    // the missing id.
    throw new NullPointerException(decodeString(0, 31, 15343).concat(missingId));
  }
}
