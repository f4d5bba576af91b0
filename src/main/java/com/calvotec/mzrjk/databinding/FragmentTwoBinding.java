/*
 * Wraps one inflated layout whose root is a CoordinatorLayout and exposes ten of its descendant
 * views as final fields, so callers can reach them without their own lookups. Either inflate
 * overload gets the layout id from decodeResId, inflates it with LayoutInflater, optionally
 * attaches it to the parent, and passes the root to bind. bind resolves each child id through
 * decodeResId and ViewBindings.findChildViewById, then calls the private constructor. If any child
 * is absent, bind throws a NullPointerException whose message joins the text from decryptString
 * with that child's resource name.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTwoBinding implements ViewBinding {
  /**
   * Read only by the empty check in inflate; nothing else uses its single value.
   */
  private static int[] guardValues = {55528594};
  /**
   * Encoded text for the missing-view message, 31 shorts; the one decryptString(0, 31, key) call
   * in bind consumes the whole array.
   */
  private static short[] encodedStrings = {12283, 12255, 12229, 12229, 12255, 12248, 12241, 12182, 12228, 12243, 12231, 12227, 12255, 12228, 12243, 12242, 12182, 12224, 12255, 12243, 12225, 12182, 12225, 12255, 12226, 12254, 12182, 12287, 12274, 12172, 12182};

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
  public final AppCompatTextView subtitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Builds end - start chars by XOR-ing each short in encodedStrings[start, end) with the key cast
   * to short. An end below start throws NegativeArraySizeException, and a range past the array
   * throws ArrayIndexOutOfBoundsException.
   */
  private static String decryptString(int start, int end, int key) {
      char[] chars = new char[end - start];
      for (int index = 0; index < end - start; index++) {
          chars[index] = (char) ((short) key ^ encodedStrings[start + index]);
      }
      return new String(chars);
  }

  /**
   * Private, so bind is the only caller; every field therefore holds a view found under the same
   * root.
   */
  private FragmentTwoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView subtitle,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView title, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.icon = icon;
    this.iconCard = iconCard;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
    this.viewpager = viewpager;
  }

    // Decodes a resource id by XOR-ing each of its bytes with a fixed key.
    private static int decodeResId(int v) {
        int[] arr = new int[4];
        arr[3] = (v >> 24) & 0xFF;
        arr[2] = (v >> 16) & 0xFF;
        arr[1] = (v >> 8) & 0xFF;
        arr[0] = v & 0xFF;

        for (int i = 0; i < arr.length; i++) {
            // The upper 24 bits of the key land in arr[i] but are cut off by the & 0xFF below, so
            // only the low byte 0xA5 matters. For example, 0xA5A5A5FF becomes 0x0000005A, and
            // applying the method twice gives back the input.
            arr[i] = arr[i] ^ 0x689671A5;
        }

        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);
    }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent, while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(decodeResId(-626088468), parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
      // Opaque check with no effect.
      if (guardValues[0] >= 0 && guardValues[0] % (0x3268599 ^ guardValues[0]) == 66618) {
      }
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id = 0;
    // Every break leaves this block for the throw below. Because each id is assigned before its
    // lookup, id still holds the id of the view that was not found.
    missingId: {
      id = decodeResId(-626153998);
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = decodeResId(-626154035);
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = decodeResId(-626154030);
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = decodeResId(-626154019);
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = decodeResId(-626154146);
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = decodeResId(-626154151);
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeResId(-626154413);
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = decodeResId(-626154406);
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = decodeResId(-626153595);
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = decodeResId(-626153573);
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, so outside
      // callers of bind must pass such a root.
      return new FragmentTwoBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, icon, iconCard, subtitle, tabs, title, viewpager);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form for the message.
    throw new NullPointerException(decryptString(0, 31, 12214) + rootView.getResources().getResourceName(id));
  }
}
