/*
 * Binds an image item layout whose root is a MaterialCardView holding content and name text views,
 * an icon card and an image. inflate inflates the layout by an id from decodeId and hands the root
 * to bind. bind uses the root as cardview and finds the four children by decoded ids in a fixed
 * order. The first missing child stops the search and causes a NullPointerException that names its
 * resource.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemImageVxatBinding implements ViewBinding {
  /**
   * Read only by the attach check in inflate.
   */
  private static int[] attachSeed = {42107957};

  /**
   * Message prefix for the missing-view exception, decoded by decodeText with the key passed from
   * bind.
   */
  private static short[] encodedText = {9337, 9309, 9287, 9287, 9309, 9306, 9299, 9236, 9286, 9297, 9285, 9281,
      9309, 9286, 9297, 9296, 9236, 9282, 9309, 9297, 9283, 9236, 9283, 9309, 9280, 9308, 9236, 9341, 9328, 9230,
      9236};

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemImageVxatBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVxatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVxatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(decodeId(-1813517121), parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
      // Constant check that finishes at once for the stored seed.
      int seed = attachSeed[0];
      if (seed >= 0) {
        while (seed % (0x49e0e2c ^ seed) <= 0) {}
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVxatBinding bind(@NonNull View rootView) {
    // Holds the latest looked-up id so the throw after the block names the view that was not
    // found.
    int id;
    missingId: {
      // Taken from the root by cast, which throws ClassCastException if the root is not a
      // MaterialCardView.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = decodeId(-1813713799);
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        // A failed lookup leaves the block at once, skipping any later lookups.
        break missingId;
      }

      id = decodeId(-1813713904);
      MaterialCardView iconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeId(-1813713427);
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = decodeId(-1813713521);
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView serves as both the root and cardview.
      return new ItemImageVxatBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeText(0, 31, 9268).concat(missingId));
  }

  // Decodes the characters in [start, end) of encodedText with the given key.
  private static String decodeText(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int index = 0; index < end - start; index++) {
      // XORs each stored short with the key and narrows it to a char.
      chars[index] = (char) (encodedText[start + index] ^ key);
    }
    return new String(chars);
  }

  // Resolves an encoded resource id.
  private static int decodeId(int value) {
    // Splits value into four bytes, least significant first.
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      // Only the key's low byte matters, since each byte is masked with 0xff on return.
      bytes[index] ^= 0x41ff6ec;
    }
    // Joins the bytes back in the same order, so only their bits change.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }
}
