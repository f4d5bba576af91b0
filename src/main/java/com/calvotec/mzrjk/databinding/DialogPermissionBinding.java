/*
 * Supplies typed references to a dialog whose root is a LinearLayoutCompat holding two buttons, a
 * Lottie animation view and two text views. inflate inflates the layout from an id produced by
 * unscrambleAnimationViewId and forwards the root to bind. bind fetches the five children one
 * after another, each step running only if the previous found its view, and throws a
 * NullPointerException with the missing child's resource name when any lookup returns null.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class DialogPermissionBinding implements ViewBinding {

  /**
   * 31 masked chars, all decoded by bind to open its missing-view message.
   */
  private static short[] encodedStrings = new short[] {484, 448, 474, 474, 448, 455, 462, 393, 475, 460, 472, 476, 448, 475, 460, 461, 393, 479, 448, 460, 478, 393, 478, 448, 477, 449, 393, 480, 493, 403, 393};
  private static int[] keys = new int[] {10984810};
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Non-null by construction, since only bind calls the constructor and only after every lookup
   * succeeded.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  // Decodes a string stored as XOR-masked chars
  private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
      // The char cast keeps the low 16 bits of each XOR.
      chars[i] = (char) (encodedStrings[start + i] ^ key);
    }
    return new String(chars);
  }

  private DialogPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.lottie = lottie;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root rather than parent; parent, if any, just
    // supplies layout params.
    View root = inflater.inflate(unscrambleAnimationViewId(760828524), parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
      // Opaque predicate, has no effect
      int guard = keys[0];
      if (guard >= 0) {
        int remainder;
        do {
          remainder = guard % (0x259D578 ^ guard);
          guard = 10984810;
        } while (remainder != 10984810);
      }
    }
    return bind(root);
  }

  // Restores a resource id whose bytes were XOR-masked
  private static int unscrambleAnimationViewId(int scrambledId) {
    int[] parts = new int[4];
    parts[3] = (scrambledId >> 24) & 0xFF;
    parts[2] = (scrambledId >> 16) & 0xFF;
    parts[1] = (scrambledId >> 8) & 0xFF;
    parts[0] = scrambledId & 0xFF;
    for (int i1 = 0; i1 < parts.length; ++i1) {
      // With the & 0xFF masks only 0x52 from this mask matters, so each byte is flipped by 0x52,
      // e.g. 0x00 becomes 0x52.
      parts[i1] ^= 0x23961B52;
    }
    // Bytes are put back at the positions they came from.
    return (parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Lookup order is button1, button2, lottie, subTitle, title; id is updated before each so a
    // failure reports the right view.
    int id = unscrambleAnimationViewId(760894013);
    MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (button1 != null) {
      id = unscrambleAnimationViewId(760893986);
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 != null) {
        id = unscrambleAnimationViewId(760894320);
        LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottie != null) {
          id = unscrambleAnimationViewId(760894369);
          AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
          if (subTitle != null) {
            id = unscrambleAnimationViewId(760893554);
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              // Needs rootView to be a LinearLayoutCompat, else ClassCastException.
              return new DialogPermissionBinding((LinearLayoutCompat) rootView, button1, button2, lottie,
                  subTitle, title);
            }
          }
        }
      }
    }
    // Example: if lottie is absent, lookups stop there and the message names lottie's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeString(0, 31, 425).concat(missingId));
  }
}
