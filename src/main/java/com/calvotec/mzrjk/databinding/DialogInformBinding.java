/*
 * Gives typed access to a dialog card layout with three buttons, an image in its own card, a
 * divider card and two text views. inflate turns the layout into views and hands the root to bind,
 * which looks up each of the eight children by an id restored through unscrambleLayoutId and
 * builds the binding only once all are found. A missing child ends bind with a
 * NullPointerException carrying a decoded prefix and that child's resource name.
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

public final class DialogInformBinding implements ViewBinding {

  /**
   * Masked chars read by decodeString; bind decodes all 31 entries as the prefix of its
   * missing-view message.
   */
  private static short[] encodedStrings = new short[] {12869, 12897, 12923, 12923, 12897, 12902, 12911, 12840, 12922, 12909, 12921, 12925, 12897, 12922, 12909, 12908, 12840, 12926, 12897, 12909, 12927, 12840, 12927, 12897, 12924, 12896, 12840, 12865, 12876, 12850, 12840};
  private static int[] keys = new int[] {20928553};
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field is non-null because bind calls the constructor only after every lookup
   * has returned a view.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogInformBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCard,
      @NonNull MaterialCardView line, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.image = image;
    this.imageCard = imageCard;
    this.line = line;
    this.subTitle = subTitle;
    this.title = title;
  }

  // Decodes a string stored as XOR-masked chars
  private static String decodeString(int start, int end, int key) {
    // The result has end minus start chars; end must not exceed the array length or the loop
    // throws ArrayIndexOutOfBoundsException.
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
      chars[i] = (char) (encodedStrings[start + i] ^ key);
    }
    return new String(chars);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(unscrambleLayoutId(-1329278988), parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws a NullPointerException here.
      parent.addView(root);
      // Unused read, has no effect
      int guard = keys[0];
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so when a lookup fails it still names the view
    // that was missing.
    int id = unscrambleLayoutId(-1329082464);
    MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (button1 != null) {
      id = unscrambleLayoutId(-1329082433);
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 != null) {
        id = unscrambleLayoutId(-1329082434);
        MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button3 != null) {
          id = unscrambleLayoutId(-1329082674);
          AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
          if (image != null) {
            id = unscrambleLayoutId(-1329082675);
            MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (imageCard != null) {
              id = unscrambleLayoutId(-1329082669);
              MaterialCardView line = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
              if (line != null) {
                id = unscrambleLayoutId(-1329082820);
                AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (subTitle != null) {
                  id = unscrambleLayoutId(-1329082897);
                  AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                  if (title != null) {
                    // rootView must be a MaterialCardView; any other type fails this cast with
                    // ClassCastException.
                    return new DialogInformBinding((MaterialCardView) rootView, button1, button2, button3, image,
                        imageCard, line, subTitle, title);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if button1 and button2 are found but button3 is not, id still holds button3's id
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeString(0, 31, 12808).concat(missingId));
  }

  // Restores a resource id whose bytes were XOR-masked
  private static int unscrambleLayoutId(int scrambledId) {
    int[] parts = new int[4];
    parts[3] = (scrambledId >> 24) & 0xFF;
    parts[2] = (scrambledId >> 16) & 0xFF;
    parts[1] = (scrambledId >> 8) & 0xFF;
    parts[0] = scrambledId & 0xFF;
    for (int i1 = 0; i1 < parts.length; ++i1) {
      // Only the mask's low byte 0xCF survives the & 0xFF in the return, so every byte is XORed
      // with 0xCF, e.g. 0x00 becomes 0xCF and 0xCF becomes 0x00.
      parts[i1] ^= 0x9E3A68CF;
    }
    return (parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24);
  }
}
