/*
 * Binds an image item layout whose root is a MaterialCardView holding text views for content, name
 * and size, plus an icon card and an image. inflate inflates the layout by an id from decodeId and
 * hands the root to bind. bind takes cardview from the root and looks up the five children by
 * decoded ids in a fixed order. The first missing child ends the search, and a
 * NullPointerException is thrown with that child's resource name appended to a message from
 * decodeText.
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

public final class ItemImageSniffBinding implements ViewBinding {
  /**
   * Read only by the attach check in inflate.
   */
  private static int[] attachSeed = {42318060};

  /**
   * Message prefix for the missing-view exception, decoded by decodeText with the key from bind.
   */
  private static short[] encodedText = {10848, 10820, 10846, 10846, 10820, 10819, 10826, 10765, 10847, 10824,
      10844, 10840, 10820, 10847, 10824, 10825, 10765, 10843, 10820, 10824, 10842, 10765, 10842, 10820, 10841,
      10821, 10765, 10852, 10857, 10775, 10765};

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

  @NonNull
  public final AppCompatTextView size;

  private ItemImageSniffBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSniffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root itself is returned; the addView call below does any
    // attaching.
    View root = inflater.inflate(decodeId(-1662458959), parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
      // Constant check that finishes at once for the stored seed.
      int seed = attachSeed[0];
      if (seed >= 0) {
        int masked;
        do {
          masked = seed & (0x586cee7 ^ seed);
          seed = 33632264;
        } while (masked != 33632264);
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSniffBinding bind(@NonNull View rootView) {
    // Keeps the latest looked-up id so the throw after the block reports the view that was not
    // found.
    int id;
    missingId: {
      // cardview is the root cast rather than a lookup; a root of another type throws
      // ClassCastException before any child is searched.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = decodeId(-1662262410);
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        // Any failed lookup leaves the block at once, so the views after it are never searched.
        break missingId;
      }

      id = decodeId(-1662262497);
      MaterialCardView iconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeId(-1662262558);
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = decodeId(-1662262656);
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = decodeId(-1662262743);
      AppCompatTextView size = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView fills both the root and cardview
      // slots.
      return new ItemImageSniffBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name, size);
    }
    // getResourceName maps the failed id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeText(0, 31, 10797).concat(missingId));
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
    // Splits value into four bytes, least significant at index 0.
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      // Only the key's low byte survives the & 0xff masks in the return.
      bytes[index] ^= 0x8f308ee3;
    }
    // Reassembles the bytes in their original positions.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }
}
