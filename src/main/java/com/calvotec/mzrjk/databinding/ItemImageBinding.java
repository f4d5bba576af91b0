/*
 * Binds an image item layout whose root is a MaterialCardView holding one image view. inflate
 * inflates the layout by a decoded id and hands the root to bind. bind uses the root as cardview1
 * and looks up the image by another decoded id. With only one child lookup, bind throws directly
 * instead of breaking out of a labeled block; the message comes from decodeText with the resource
 * name appended.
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

public final class ItemImageBinding implements ViewBinding {
  /**
   * Read only by the attach check in inflate.
   */
  private static int[] attachSeed = {38843959};

  /**
   * Message prefix for the exception thrown when the image is missing, decoded with the key passed
   * from bind.
   */
  private static short[] encodedText = {14032, 14068, 14062, 14062, 14068, 14067, 14074, 14013, 14063, 14072,
      14060, 14056, 14068, 14063, 14072, 14073, 14013, 14059, 14068, 14072, 14058, 14013, 14058, 14068, 14057,
      14069, 14013, 14036, 14041, 13991, 14013};

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemImageBinding(@NonNull MaterialCardView rootView,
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
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; parent only shapes the layout params.
    View root = inflater.inflate(decodeId(2114584912), parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
      // Constant check that finishes at once for the stored seed.
      int seed = attachSeed[0];
      if (seed >= 0) {
        int masked;
        do {
          masked = seed & (0x2cc8dd3 ^ seed);
          seed = 1061412;
        } while (masked != 1061412);
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The card is the root itself, so a root of another type throws ClassCastException before any
    // lookup.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    int id = decodeId(2114519040);
    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      // Turns the failed id into its resource name so the message says which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(decodeText(0, 31, 13981).concat(missingId));
    }

    // rootView is passed both as the root and as cardview1, so both refer to one view.
    return new ItemImageBinding((MaterialCardView) rootView, cardview1, image);
  }

  // Decodes the characters in [start, end) of encodedText with the given key.
  private static String decodeText(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int index = 0; index < end - start; index++) {
      chars[index] = (char) (encodedText[start + index] ^ key);
    }
    return new String(chars);
  }

  // Resolves an encoded resource id.
  private static int decodeId(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      // Only the low byte of this key affects the result, because each byte is masked with 0xff on
      // return.
      bytes[index] ^= 0x4ae74301;
    }
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }
}
