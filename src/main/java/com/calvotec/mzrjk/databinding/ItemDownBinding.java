/*
 * Binds a download item layout whose root is a MaterialCardView. It exposes a button, text views
 * for file size, name and speed, an icon card with its image, and a linear progress bar. inflate
 * inflates the layout by an id from decodeId and passes the root to bind. bind uses the root as
 * cardview and finds the other six views as children by decoded ids, in a fixed order. The first
 * missing view stops the search, and a NullPointerException names its resource.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemDownBinding implements ViewBinding {
  /**
   * Read only by the attach check in inflate.
   */
  private static int[] attachSeed = {58099439};

  /**
   * Message prefix for the missing-view exception; decodeText XORs each entry with the key passed
   * from bind.
   */
  private static short[] encodedText = {11632, 11604, 11598, 11598, 11604, 11603, 11610, 11549, 11599, 11608,
      11596, 11592, 11604, 11599, 11608, 11609, 11549, 11595, 11604, 11608, 11594, 11549, 11594, 11604, 11593,
      11605, 11549, 11636, 11641, 11527, 11549};

  /**
   * The inflated root, which is the same object as cardview.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView speed;

  private ItemDownBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView fileSize,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView speed) {
    this.rootView = rootView;
    this.button = button;
    this.cardview = cardview;
    this.fileSize = fileSize;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
    this.progressBar = progressBar;
    this.speed = speed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root itself comes back; the addView call below handles
    // attaching when asked.
    View root = inflater.inflate(decodeId(242905377), parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
      // Constant check that finishes at once for the stored seed.
      int seed = attachSeed[0];
      if (seed >= 0) {
        int masked;
        do {
          masked = seed & (0x5e67201 ^ seed);
          seed = 34637038;
        } while (masked != 34637038);
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the throw after the block names the view that failed.
    int id;
    // The first null lookup breaks out of this block, and the views after it are not searched.
    missingId: {
      id = decodeId(242839839);
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Not looked up: the root is cast instead, throwing ClassCastException if it is not a
      // MaterialCardView.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = decodeId(242839971);
      AppCompatTextView fileSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = decodeId(242839949);
      MaterialCardView iconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeId(242839666);
      AppCompatImageView imageview1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = decodeId(242839570);
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = decodeId(242839806);
      LinearProgressIndicator progressBar =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = decodeId(242839721);
      AppCompatTextView speed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; rootView fills both the root and cardview
      // slots.
      return new ItemDownBinding((MaterialCardView) rootView, button, cardview, fileSize, iconCard,
          imageview1, name, progressBar, speed);
    }
    // getResourceName turns the failed id into a package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeText(0, 31, 11581).concat(missingId));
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
      // Only the key's low byte matters, because the return masks each byte with 0xff.
      bytes[index] ^= 0xd983b671;
    }
    // Joins the bytes back in their original order.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }
}
