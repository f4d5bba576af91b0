/*
 * Binds a second wall list item layout, again a root card with one image inside. inflate loads the
 * layout by a masked id and optionally adds it to a parent. bind looks up the image under the root
 * and wraps both views, or throws with the absent view's resource name.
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

public final class ItemWallTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card, which is reused rather than looked up.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallTwoBinding(@NonNull MaterialCardView rootView,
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
  public static ItemWallTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    while (true) {
      // The layout is inflated with attachToParent false; attaching is done by hand below, and
      // that step requires a non-null parent.
      View root = inflater.inflate(unmaskId(1963002454), parent, false);
      if (attachToParent) {
        parent.addView(root);
        int guard = guardKeys[0];
        if (guard >= 0 && guard % (0x35FE453 ^ guard) == 0) {
          continue;
        }
      }
      return bind(root);
    }
  }

  @NonNull
  public static ItemWallTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An unchecked cast, so a root that is not a MaterialCardView throws ClassCastException
      // here.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      // id is assigned before the lookup so that, on failure, it still holds the id of the missing
      // image.
      id = unmaskId(1963068171);
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemWallTwoBinding((MaterialCardView) rootView, cardview1, image);
    }
    // Runs only after the break, when the image was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeString(0, 31, 1453).concat(missingId));
  }

  private static short[] encodedChars = {1504, 1476, 1502, 1502, 1476, 1475, 1482, 1421, 1503, 1480, 1500, 1496, 1476, 1503, 1480, 1481, 1421, 1499, 1476, 1480, 1498, 1421, 1498, 1476, 1497, 1477, 1421, 1508, 1513, 1431, 1421};

  private static int[] guardKeys = {83792031};

  /**
   * Breaks id into bytes, XORs each with the constant and packs them back. After masking, only the
   * low byte 0x0A matters, so a byte 0x12 becomes 0x18. A second pass restores the input.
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
    	guards[j] ^= 0x80523C0A;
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
   * Builds a string of length end minus start by XORing each encodedChars entry in that range with
   * key; an end past 31 would overrun the array.
   */
  private static String decodeString(int start, int end, int key) {
    char[] tmp = new char[end - start];
    for (int i = 0; i < end - start; i++)
      tmp[i] = (char)(encodedChars[start + i] ^ key); 
    return new String(tmp);
  }
}
