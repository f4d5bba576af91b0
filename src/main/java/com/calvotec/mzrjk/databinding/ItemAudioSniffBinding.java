/*
 * Wraps one item layout rooted in a MaterialCardView and exposes that card and four of its
 * descendant views as final fields. inflate decodes the layout id, inflates the layout, optionally
 * adds it to the parent, then defers to bind. bind takes cardview from the root by cast and finds
 * the other four views by id, one after another. If one is missing, bind throws a
 * NullPointerException with the decoded message followed by that view's resource name.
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

public final class ItemAudioSniffBinding implements ViewBinding {
  private static int[] guardValues = {42396703};
  /**
   * Encoded message text of 31 shorts, read in full by the decryptString call in bind.
   */
  private static short[] encodedStrings = {1390, 1354, 1360, 1360, 1354, 1357, 1348, 1283, 1361, 1350, 1362, 1366, 1354, 1361, 1350, 1351, 1283, 1365, 1354, 1350, 1364, 1283, 1364, 1354, 1367, 1355, 1283, 1386, 1383, 1305, 1283};

  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the root itself, so it is identical to what getRoot() returns.
   */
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

  /**
   * XORs each short in encodedStrings[start, end) with the key's low 16 bits; the output length is
   * end - start.
   */
  private static String decryptString(int start, int end, int key) {
      char[] chars = new char[end - start];
      for (int index = 0; index < end - start; index++) {
          chars[index] = (char) ((short) key ^ encodedStrings[start + index]);
      }
      return new String(chars);
  }

  /**
   * Only bind calls this, and it passes the root twice, as rootView and as cardview.
   */
  private ItemAudioSniffBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

    // Decodes a resource id by XOR-ing each of its bytes with a fixed key.
    private static int decodeResId(int v) {
        int[] arr = new int[4];
        arr[3] = (v >> 24) & 0xFF;
        arr[2] = (v >> 16) & 0xFF;
        arr[1] = (v >> 8) & 0xFF;
        arr[0] = v & 0xFF;

        for (int i = 0; i < arr.length; i++) {
            // The later & 0xFF masks keep only the key's low byte 0x98. For example, 0x98989800
            // becomes 0x00000098.
            arr[i] = arr[i] ^ 0x5BDF0198;
        }

        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);
    }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSniffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, while attachment is done separately by
    // addView below.
    View root = inflater.inflate(decodeResId(-409757483), parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
      // Opaque loop; its condition is false from the start.
      int guard = guardValues[0];
      if (guard >= 0) {
        while ((guard & (0xf64e01 ^ guard)) <= 0) {
        }
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSniffBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id = 0;
    // A break leaves id at the value just assigned, and the throw below reports that id.
    missingId: {
      id = decodeResId(-409954291);
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = decodeResId(-409954204);
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeResId(-409953895);
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The text view is searched last; content, iconCard and image must already have been found
      // for this lookup to run.
      id = decodeResId(-409953797);
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Built only when all four lookups return views.
      return new ItemAudioSniffBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name);
    }
    // Runs only after a break. The decoded text is followed by the resource name of the missing
    // view.
    throw new NullPointerException(decryptString(0, 31, 1315) + rootView.getResources().getResourceName(id));
  }
}
