/*
 * Wraps a layout rooted at a CoordinatorLayout that holds an app bar, a tab strip, cards, an icon,
 * texts and a LinearLayoutCompat. inflate turns an encoded layout id into a view tree and passes
 * it to bind. bind resolves ten child views in a fixed order and returns the holder once all are
 * found. Otherwise it throws with the resource name of the first view that is absent. The ids and
 * the error prefix are rebuilt by the two private decoders on every call.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentThreeBinding implements ViewBinding {
  /**
   * The error prefix is stored here; bind decodes all 31 entries with key 14298.
   */
  private static short[] encodedChars = {14231, 14259, 14249, 14249, 14259, 14260, 14269, 14330, 14248, 14271,
      14251, 14255, 14259, 14248, 14271, 14270, 14330, 14252, 14259, 14271, 14253, 14330, 14253, 14259, 14254,
      14258, 14330, 14227, 14238, 14304, 14330};

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final LinearLayoutCompat scroll;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  // XORs each stored char in [start, end) with the key.
  private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int index = 0; index < end - start; index++) {
      // The XOR result is cast to char, which keeps its low 16 bits; a range outside the table
      // throws.
      chars[index] = (char) (encodedChars[start + index] ^ key);
    }
    return new String(chars);
  }

  // XORs each byte of the encoded resource id with the key's low byte.
  private static int decodeResourceId(int encoded) {
    int[] bytes = new int[4];
    // The arithmetic shift copies in sign bits for negative inputs, and the mask strips them so
    // each slot holds one byte.
    bytes[3] = encoded >> 24 & 0xff;
    bytes[2] = encoded >> 16 & 0xff;
    bytes[1] = encoded >> 8 & 0xff;
    bytes[0] = encoded & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      // Bits above the low byte that this XOR sets are removed by the masks that follow.
      bytes[index] ^= 0xadcac8e;
    }
    // Only the key's low byte 0x8e matters, so an encoded byte 0x01 becomes 0x8f before the bytes
    // are put back in place.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }

  private FragmentThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull LinearLayoutCompat scroll, @NonNull AppCompatTextView subtitle,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.icon = icon;
    this.iconCard = iconCard;
    this.scroll = scroll;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only, with attach off; the optional attach
    // step follows.
    View root = inflater.inflate(decodeResourceId(-242905402), parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block by break skips the constructor and reaches the error path with id still
    // set to the failed lookup.
    missingId: {
      id = decodeResourceId(-242839847);
      // The generic helper casts the found view to the declared type, so an id that points at a
      // view of another type fails at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = decodeResourceId(-242839834);
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = decodeResourceId(-242839815);
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = decodeResourceId(-242839818);
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = decodeResourceId(-242839947);
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = decodeResourceId(-242839950);
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeResourceId(-242839769);
      LinearLayoutCompat scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = decodeResourceId(-242839688);
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = decodeResourceId(-242839695);
      // tabs is checked like the others; if more than one view is missing, the earliest one in
      // this order is reported.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = decodeResourceId(-242840402);
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top-level view must be a
      // CoordinatorLayout.
      return new FragmentThreeBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, icon, iconCard, scroll, subtitle, tabs, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the readable name of the missing id, which is appended to the
    // decoded prefix.
    throw new NullPointerException(decodeString(0, 31, 14298).concat(missingId));
  }
}
