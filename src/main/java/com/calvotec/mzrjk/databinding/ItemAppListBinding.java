/*
 * Wraps one item layout whose root is a MaterialCardView, exposing that root and seven of its
 * descendants as final fields. inflate gets the layout id from decodeResId, inflates it, attaches
 * it to the parent when asked, and calls bind. bind casts the root to obtain cardview, then finds
 * the other seven views by id in a fixed order. The first view that is not found stops bind with a
 * NullPointerException naming that view's resource. Later views are not searched after that point.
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
import com.haozhang.lib.SlantedTextView;

public final class ItemAppListBinding implements ViewBinding {
  private static int[] guardValues = {55399380};
  /**
   * 31 encoded shorts for the missing-view message; bind's single decryptString call reads all of
   * them.
   */
  private static short[] encodedStrings = {11090, 11126, 11116, 11116, 11126, 11121, 11128, 11071, 11117, 11130, 11118, 11114, 11126, 11117, 11130, 11131, 11071, 11113, 11126, 11130, 11112, 11071, 11112, 11126, 11115, 11127, 11071, 11094, 11099, 11045, 11071};

  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, taken from the root by cast rather than by lookup.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final SlantedTextView st;

  /**
   * Returns end - start chars, each the matching encodedStrings short XOR-ed with (short) key.
   */
  private static String decryptString(int start, int end, int key) {
      char[] chars = new char[end - start];
      for (int index = 0; index < end - start; index++) {
          chars[index] = (char) ((short) key ^ encodedStrings[start + index]);
      }
      return new String(chars);
  }

  /**
   * bind passes the same view for rootView and cardview, so the two fields always refer to one
   * object.
   */
  private ItemAppListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView imageview1, @NonNull MaterialButton materialbutton1,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size, @NonNull SlantedTextView st) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.size = size;
    this.st = st;
  }

    // Decodes a resource id by XOR-ing each of its bytes with a fixed key.
    private static int decodeResId(int v) {
        int[] arr = new int[4];
        arr[3] = (v >> 24) & 0xFF;
        arr[2] = (v >> 16) & 0xFF;
        arr[1] = (v >> 8) & 0xFF;
        arr[0] = v & 0xFF;

        for (int i = 0; i < arr.length; i++) {
            // Only the key's low byte 0x16 outlives the & 0xFF masks below. For example,
            // 0x16161600 becomes 0x00000016.
            arr[i] = arr[i] ^ 0x7322BB16;
        }

        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);
    }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while leaving attachment to addView gives the root layout params from
    // that parent.
    View root = inflater.inflate(decodeResId(1763513946), parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
      // Opaque loop; it ends on its first pass.
      int guard = guardValues[0];
      if (guard >= 0) {
        int masked;
        do {
          masked = guard & (0x5ed10c5 ^ guard);
          guard = 33571600;
        } while (masked != 33571600);
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id = 0;
    // Each failed lookup breaks here to the throw. Because id is assigned before each search, it
    // names the missing view.
    missingId: {
      id = decodeResId(1763579523);
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = decodeResId(1763579626);
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeResId(1763579669);
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = decodeResId(1763579690);
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = decodeResId(1763579765);
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = decodeResId(1763579868);
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = decodeResId(1763579903);
      // findChildViewById looks only below the root, so all seven views must be descendants of the
      // card, not the card itself.
      SlantedTextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed.
      return new ItemAppListBinding((MaterialCardView) rootView, cardview, content, iconCard,
          imageview1, materialbutton1, name, size, st);
    }
    // getResourceName maps the failing id to its package:type/name text, which is appended to the
    // decoded message.
    throw new NullPointerException(decryptString(0, 31, 11039) + rootView.getResources().getResourceName(id));
  }
}
