/*
 * Binds the task list item layout, whose root is a card holding two text views, an inner icon card
 * and an image. inflate loads the layout and bind looks up the four children under the root,
 * returning an object that keeps them for direct access. Every layout and view id passes through
 * unmaskId before it reaches the resource APIs. If a child is absent, bind throws with that view's
 * resource name.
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

public final class ItemTaskBinding implements ViewBinding {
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

  private ItemTaskBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name) {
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
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the branch below
    // attaches by hand and then needs a non-null parent.
    View root = inflater.inflate(unmaskId(242905384), parent, false);
    if (attachToParent) {
      parent.addView(root);
      int guard = guardKeys[0];
      if (guard >= 0) {
        while ((guard & (0x1E99AD1 ^ guard)) <= 0) {}
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast, so a layout whose top view is not a MaterialCardView fails here
      // with ClassCastException instead of the missing-view exception.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // id is set before each lookup so that after a break it still holds the id of the view that
      // was not found.
      id = unmaskId(242840036);
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = unmaskId(242839949);
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = unmaskId(242839664);
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = unmaskId(242839570);
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemTaskBinding((MaterialCardView) rootView, cardview, content, iconCard, image,
          name);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeString(0, 31, 9769).concat(missingId));
  }

  private static short[] encodedChars = {9828, 9792, 9818, 9818, 9792, 9799, 9806, 9737, 9819, 9804, 9816, 9820, 9792, 9819, 9804, 9805, 9737, 9823, 9792, 9804, 9822, 9737, 9822, 9792, 9821, 9793, 9737, 9824, 9837, 9747, 9737};

  private static int[] guardKeys = {48047596};

  /**
   * Splits id into four bytes, XORs each with the constant and repacks them in the same order.
   * Each byte is masked with 0xFF afterwards, so only the constant's low byte 0x71 has any effect:
   * a byte 0x12 becomes 0x63. XOR undoes itself, so applying this twice returns the input.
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
    	guards[j] ^= 0xEE74E871;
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
   * XORs each char of encodedChars in [start, end) with key. The caller passes 0 and 31, the whole
   * array; a larger end would throw ArrayIndexOutOfBoundsException.
   */
  private static String decodeString(int start, int end, int key) {
    char[] tmp = new char[end - start];
    for (int i = 0; i < end - start; i++)
      tmp[i] = (char)(encodedChars[start + i] ^ key); 
    return new String(tmp);
  }
}
