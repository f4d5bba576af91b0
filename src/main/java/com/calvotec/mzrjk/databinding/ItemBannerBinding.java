/*
 * Binds a banner item layout whose root is a RelativeLayout holding a card, an image and a text
 * view. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * each child by a resource id computed with decodeId and returns a binding that holds the four
 * views. If a child is missing, bind throws a NullPointerException whose message is built by
 * decodeText and ends with that child's resource name.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemBannerBinding implements ViewBinding {
  /**
   * Read only by the attach check in inflate; holds a single value.
   */
  private static int[] attachSeed = {91538869};

  /**
   * Message prefix for the missing-view exception in bind; decodeText turns each entry into one
   * char using the key passed from there.
   */
  private static short[] encodedText = {9694, 9722, 9696, 9696, 9722, 9725, 9716, 9651, 9697, 9718, 9698, 9702,
      9722, 9697, 9718, 9719, 9651, 9701, 9722, 9718, 9700, 9651, 9700, 9722, 9703, 9723, 9651, 9690, 9687, 9641,
      9651};

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView title;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatImageView imageview1, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageview1 = imageview1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflated root itself is returned rather
    // than the parent. The parent still lets the inflater build matching layout params, and any
    // attachment is done by addView below.
    View root = inflater.inflate(decodeId(41319731), parent, false);
    if (attachToParent) {
      // Throws a NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
      // Constant check that finishes at once for the stored seed.
      int seed = attachSeed[0];
      if (seed >= 0) {
        while ((seed & (0x4d07c12 ^ seed)) <= 0) {}
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw; the method returns only when all three views are found.
    missingId: {
      id = decodeId(41254148);
      MaterialCardView cardview = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = decodeId(41254014);
      AppCompatImageView imageview1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = decodeId(41254749);
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemBannerBinding((RelativeLayout) rootView, cardview, imageview1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeText(0, 31, 9619).concat(missingId));
  }

  // Decodes the characters in [start, end) of encodedText with the given key.
  private static String decodeText(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int index = 0; index < end - start; index++) {
      // Each short is XORed with the key and narrowed to a char, which keeps its low 16 bits.
      chars[index] = (char) (encodedText[start + index] ^ key);
    }
    return new String(chars);
  }

  // Resolves an encoded resource id.
  private static int decodeId(int value) {
    // Splits value into four bytes, with the least significant byte at index 0.
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      // The XOR touches all 32 bits, but the & 0xff masks below keep only the low 8, so in effect
      // each byte is XORed with the key's low byte.
      bytes[index] ^= 0xb672c87d;
    }
    // Reassembles the bytes in the same order they were split, so no byte changes position and
    // only its bits change.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }
}
