/*
 * Holds typed references to a dialog card layout with two action buttons, a divider card, a linear
 * progress indicator, a search text field, a switch button inside its own card, a chip group and a
 * title. inflate restores the layout id with unscrambleViewId, inflates it and passes the root to
 * bind. bind walks the nine children in a fixed nested order, reassigning id before each lookup,
 * and constructs the binding only when every lookup returns a view. The first null lookup instead
 * raises a NullPointerException whose text is a decoded prefix plus that child's resource name.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DialogShortvideoEditBinding implements ViewBinding {

  /**
   * Masked chars for decodeString; bind decodes all 31 as its error-message prefix.
   */
  private static short[] encodedStrings = new short[] {12211, 12183, 12173, 12173, 12183, 12176, 12185, 12254, 12172, 12187, 12175, 12171, 12183, 12172, 12187, 12186, 12254, 12168, 12183, 12187, 12169, 12254, 12169, 12183, 12170, 12182, 12254, 12215, 12218, 12228, 12254};
  private static int[] keys = new int[] {54936168};
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view is non-null: bind reaches the private constructor only after all nine lookups
   * succeed.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final ChipGroup switchGroup;

  @NonNull
  public final AppCompatTextView title;

  // Decodes a string stored as XOR-masked chars
  private static String decodeString(int start, int end, int key) {
    // Sized end minus start; end beyond encodedStrings' length throws
    // ArrayIndexOutOfBoundsException in the loop.
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
      chars[i] = (char) (encodedStrings[start + i] ^ key);
    }
    return new String(chars);
  }

  private DialogShortvideoEditBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView line, @NonNull LinearProgressIndicator progress,
      @NonNull AppCompatEditText searchEdit, @NonNull MaterialButton switchButton,
      @NonNull MaterialCardView switchCard, @NonNull ChipGroup switchGroup,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.progress = progress;
    this.searchEdit = searchEdit;
    this.switchButton = switchButton;
    this.switchCard = switchCard;
    this.switchGroup = switchGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortvideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortvideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root; attaching, when asked,
    // follows by hand.
    View root = inflater.inflate(unscrambleViewId(995050619), parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
      // Opaque predicate, has no effect
      int guard = keys[0];
      if (guard >= 0 && guard % (0x24023EC ^ guard) == 3349980) {}
    }
    return bind(root);
  }

  // Restores a resource id whose bytes were XOR-masked
  private static int unscrambleViewId(int scrambledId) {
    int[] parts = new int[4];
    // Bytes are taken high to low; & 0xFF clears the sign bits that >> shifts in for negative
    // arguments.
    parts[3] = (scrambledId >> 24) & 0xFF;
    parts[2] = (scrambledId >> 16) & 0xFF;
    parts[1] = (scrambledId >> 8) & 0xFF;
    parts[0] = scrambledId & 0xFF;
    for (int i1 = 0; i1 < parts.length; ++i1) {
      // The return masks each part with 0xFF, so only the mask's low byte 0x44 counts, e.g. a byte
      // 0x44 becomes 0x00 and 0x00 becomes 0x44.
      parts[i1] ^= 0x53789544;
    }
    // Bytes are reassembled at their original positions.
    return (parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24);
  }

  @NonNull
  public static DialogShortvideoEditBinding bind(@NonNull View rootView) {
    // id is overwritten right before each lookup, so on failure it is the id of the view that came
    // back null.
    int id = unscrambleViewId(994853931);
    MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (button1 != null) {
      id = unscrambleViewId(994853940);
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 != null) {
        id = unscrambleViewId(994854232);
        MaterialCardView line = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (line != null) {
          id = unscrambleViewId(994854346);
          LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView,
              id);
          if (progress != null) {
            id = unscrambleViewId(994854391);
            AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit != null) {
              id = unscrambleViewId(994854333);
              MaterialButton switchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
              if (switchButton != null) {
                id = unscrambleViewId(994854334);
                MaterialCardView switchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (switchCard != null) {
                  id = unscrambleViewId(994854335);
                  ChipGroup switchGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                  if (switchGroup != null) {
                    id = unscrambleViewId(994854500);
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                        id);
                    if (title != null) {
                      // rootView has to be a MaterialCardView or this cast throws
                      // ClassCastException.
                      return new DialogShortvideoEditBinding((MaterialCardView) rootView, button1, button2, line,
                          progress, searchEdit, switchButton, switchCard, switchGroup, title);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: searchEdit missing means button1, button2, line and progress were found, id holds
    // searchEdit's id, and its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeString(0, 31, 12286).concat(missingId));
  }
}
