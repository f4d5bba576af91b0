/*
 * Binds a dialog card layout holding two buttons, a divider card, a Material Slider and two text
 * views to typed fields. inflate loads the layout from an id restored by unscrambleViewId and
 * passes the root to bind, which resolves the six children in a fixed order and builds the binding
 * only when none is missing. On the first missing child, bind throws a NullPointerException naming
 * that child's resource.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public final class DialogMusicPlayBinding implements ViewBinding {

  /**
   * Masked chars read by decodeString; bind decodes all 31 of them as the prefix of its error
   * message.
   */
  private static short[] encodedStrings = new short[] {12393, 12365, 12375, 12375, 12365, 12362, 12355, 12292, 12374, 12353, 12373, 12369, 12365, 12374, 12353, 12352, 12292, 12370, 12365, 12353, 12371, 12292, 12371, 12365, 12368, 12364, 12292, 12397, 12384, 12318, 12292};
  private static int[] keys = new int[] {25088811};
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Never null once constructed: the private constructor is reached only from bind after all six
   * lookups succeed.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  // Decodes a string stored as XOR-masked chars
  private static String decodeString(int start, int end, int key) {
    // Reads entries from start up to end minus one; an end past the array length throws
    // ArrayIndexOutOfBoundsException.
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
      chars[i] = (char) (encodedStrings[start + i] ^ key);
    }
    return new String(chars);
  }

  private DialogMusicPlayBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView line, @NonNull Slider seekbar,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.seekbar = seekbar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(unscrambleViewId(-443442521), parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; null throws NullPointerException here.
      parent.addView(root);
      // Opaque predicate, has no effect
      int guard = keys[0];
      if (guard >= 0) {
        int remainder;
        do {
          remainder = guard % (0x58B2512 ^ guard);
          guard = 25088811;
        } while (remainder != 25088811);
      }
    }
    return bind(root);
  }

  // Restores a resource id whose bytes were XOR-masked
  private static int unscrambleViewId(int scrambledId) {
    int[] parts = new int[4];
    // Byte 3 is the highest; & 0xFF removes sign-extension bits for negative inputs.
    parts[3] = (scrambledId >> 24) & 0xFF;
    parts[2] = (scrambledId >> 16) & 0xFF;
    parts[1] = (scrambledId >> 8) & 0xFF;
    parts[0] = scrambledId & 0xFF;
    for (int i1 = 0; i1 < parts.length; ++i1) {
      // Only the low byte 0x9A of the mask reaches the result, so e.g. a byte 0x9A comes back as
      // 0x00; XORing again restores it.
      parts[i1] ^= 0xE5A6DC9A;
    }
    return (parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24);
  }

  @NonNull
  public static DialogMusicPlayBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup's id, which is what the error path reports.
    int id = unscrambleViewId(-443376907);
    MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (button1 != null) {
      id = unscrambleViewId(-443376918);
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 != null) {
        id = unscrambleViewId(-443376762);
        MaterialCardView line = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (line != null) {
          id = unscrambleViewId(-443376857);
          Slider seekbar = (Slider) ViewBindings.findChildViewById(rootView, id);
          if (seekbar != null) {
            id = unscrambleViewId(-443376791);
            AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle != null) {
              id = unscrambleViewId(-443377478);
              AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                // A root of any type other than MaterialCardView throws ClassCastException here.
                return new DialogMusicPlayBinding((MaterialCardView) rootView, button1, button2, line,
                    seekbar, subTitle, title);
              }
            }
          }
        }
      }
    }
    // Example: with button1, button2 and line found but seekbar null, id is seekbar's id and its
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeString(0, 31, 12324).concat(missingId));
  }
}
