/*
 * Holds typed references to the views of one inflated layout whose root is a MaterialCardView,
 * with two MaterialButtons, a MaterialCardView field named line and two AppCompatTextViews. A
 * caller either calls inflate, which inflates the layout resource and hands its root to bind, or
 * calls bind on a view it has already inflated. bind looks up each child by an id that decodeId
 * derives from a constant. It throws before constructing if any child is missing, so every public
 * field of a built binding refers to a view and none is null.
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

public final class DialogTextBinding implements ViewBinding {
  /**
   * Read only by the check in inflate and never written, so that check gives the same outcome on
   * every call.
   */
  private static int[] seedInts = new int[] {8095918};

private static short[] encodedChars = new short[] {13323, 13359, 13365, 13365, 13359, 13352,
      13345, 13414, 13364, 13347, 13367, 13363, 13359, 13364, 13347, 13346, 13414, 13360, 13359,
      13347, 13361, 13414, 13361, 13359, 13362, 13358, 13414, 13327, 13314, 13436, 13414};

/**
 * Builds a String by XOR-ing each entry of encodedChars from start up to, but not including, end
 * with key, giving one char per entry; start must not exceed end, and end must not exceed the
 * table length.
 */
private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
        chars[i] = (char) (encodedChars[start + i] ^ key);
    }
    return new String(chars);
}

@NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogTextBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView line,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.subTitle = subTitle;
    this.title = title;
  }private static int decodeId(int obfId) {
    // Splits obfId into four bytes, XORs each with the constant and packs them back in the same
    // order. Because each result is masked with 0xFF, only the constant's low byte, 0x6F, has any
    // effect. For example, 0x00000000 becomes 0x6F6F6F6F, and passing that back in gives
    // 0x00000000 again.
    int[] b = new int[4];
    b[0] = obfId & 0xFF;
    b[1] = (obfId >> 8) & 0xFF;
    b[2] = (obfId >> 16) & 0xFF;
    b[3] = (obfId >> 24) & 0xFF;
    for (int i = 0; i < b.length; i++) {
        b[i] = b[i] ^ 0x7C99366F;
    }
    return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
}

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand below, so root is always the
    // inflated layout and never the parent; passing parent still lets the inflater build layout
    // params for it.
    View root = inflater.inflate(decodeId(275017519), parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // with no check.
      parent.addView(root);
      int mix=seedInts[0];
        // The condition uses only the static seed, so it holds either on every call with
        // attachToParent true or on none; when it holds, inflate is called again with the same
        // arguments.
        if(mix>=0&&mix%(0x44a9927^mix)==0)
        {
            return inflate(inflater, parent, attachToParent);
        }
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and the code after the block reports that id.
    missingId: {
      id = decodeId(275214080);
      // findChildViewById returns null when no view under the root has the id, and that null is
      // the only failure checked here.
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id =decodeId(275214111);
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = decodeId(275213939);
      MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = decodeId(275213980);
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = decodeId(275213647);
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a view that is not a MaterialCardView throws
      // ClassCastException even after every lookup succeeds.
      return new DialogTextBinding((MaterialCardView) rootView, button1, button2, line, subTitle,
          title);
    }
    // Turns the numeric id that failed into its full resource name, so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the whole 31-entry table decoded with key 13382, with the resource name
    // appended.
    throw new NullPointerException(decodeString(0, 31, 13382).concat(missingId));
  }
}
