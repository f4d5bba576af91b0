/*
 * Binds a wall list item made of a root card and one image. inflate loads the layout through a
 * masked id and bind finds the image under the root. bind returns both views or throws naming the
 * missing one.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemWallOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the root card itself; no separate lookup is done for it.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the branch below attaches it, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(unmaskId(-7634725), parent, false);
    if (attachToParent) {
      parent.addView(root);
      int guard = guardKeys[0];
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without a check, so a different root type throws ClassCastException.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      // id keeps the looked-up value so the failure path can name it if the image is missing.
      id = unmaskId(-7831167);
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemWallOneBinding((MaterialCardView) rootView, cardview1, image);
    }
    // Reached only when the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeString(0, 31, 11469).concat(missingId));
  }

  private static short[] encodedChars = {11392, 11428, 11454, 11454, 11428, 11427, 11434, 11501, 11455, 11432, 11452, 11448, 11428, 11455, 11432, 11433, 11501, 11451, 11428, 11432, 11450, 11501, 11450, 11428, 11449, 11429, 11501, 11396, 11401, 11511, 11501};

  private static int[] guardKeys = {3516712};

  /**
   * Splits id into four bytes, XORs each with the constant and repacks them. The 0xFF masks leave
   * only the low byte 0x80 in effect, so a byte 0x12 becomes 0x92 and only the top bit of each
   * byte flips.
   */
  private static int unmaskId(int id) {
    int[] guards = new int[4];
    int i = id >> 24 & 0xFF;
    guards[3] = i;
    i = id >> 16 & 0xFF;
    guards[2] = i;
    i = id >> 8 & 0xFF;
    guards[1] = i;
    i = id & 0xFF;
    guards[0] = i;
    for (int j = 0; j < guards.length; j++)
    	guards[j] ^= 0x4CF93180;
    i = guards[0] & 0xFF;
    int i1 = (guards[1] & 0xFF) << 8;
    i = i | i1;
    i1 = (guards[2] & 0xFF) << 16;
    i = i | i1;
    i1 = (guards[3] & 0xFF) << 24;
    id = i | i1;
    return id;
  }
  
  /**
   * XORs the chars of encodedChars in [start, end) with key to form the exception prefix. Callers
   * pass 0 and 31, the full array.
   */
  private static String decodeString(int start, int end, int key) {
    char[] tmp = new char[end - start];
    for (int i = 0; i < end - start; i++)
      tmp[i] = (char)(encodedChars[start + i] ^ key); 
    return new String(tmp);
  }
}
