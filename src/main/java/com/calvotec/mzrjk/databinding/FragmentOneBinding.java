/*
 * Wraps a layout rooted at a CoordinatorLayout that holds an app bar, a banner, several cards,
 * images, texts and a RecyclerView. inflate builds the tree from an encoded layout id and passes
 * it to bind. bind resolves fifteen child views in a fixed order and returns a holder only when
 * every one is present. Otherwise it throws a NullPointerException naming the first missing view.
 * Every id and the error prefix are decoded at call time, so all of them depend on the keys in the
 * two private decoders.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentOneBinding implements ViewBinding {
  /**
   * Holds the encoded error prefix; the single call decodes the whole table, indices 0 to 31, with
   * key 11255.
   */
  private static short[] encodedChars = {11194, 11166, 11140, 11140, 11166, 11161, 11152, 11223, 11141, 11154,
      11142, 11138, 11166, 11141, 11154, 11155, 11223, 11137, 11166, 11154, 11136, 11223, 11136, 11166, 11139,
      11167, 11223, 11198, 11187, 11213, 11223};

  /**
   * Kept private and exposed only through getRoot, so callers reach the root through the
   * ViewBinding interface.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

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
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  // XORs each stored char in [start, end) with the key.
  private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    // The char cast keeps the low 16 bits of the XOR; start and end must lie within the table, and
    // end below start makes the array size negative.
    for (int index = 0; index < end - start; index++) {
      chars[index] = (char) (encodedChars[start + index] ^ key);
    }
    return new String(chars);
  }

  // XORs each byte of the encoded resource id with the key's low byte.
  private static int decodeResourceId(int encoded) {
    int[] bytes = new int[4];
    // Masking after the arithmetic shift keeps each byte in 0..255 even when the encoded value is
    // negative.
    bytes[3] = encoded >> 24 & 0xff;
    bytes[2] = encoded >> 16 & 0xff;
    bytes[1] = encoded >> 8 & 0xff;
    bytes[0] = encoded & 0xff;
    for (int index = 0; index < bytes.length; index++) {
      // XOR with the full int sets bits above the low byte; those bits are removed by the masks on
      // the return line.
      bytes[index] ^= 0x592695f;
    }
    // Only the key's low byte 0x5f affects the result, so an encoded byte 0x01 becomes 0x5e. The
    // bytes are then put back in their original positions.
    return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
  }

  private FragmentOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull RecyclerView rv,
      @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView searchHot,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatTextView searchText,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.icon = icon;
    this.iconCard = iconCard;
    this.rv = rv;
    this.searchCard = searchCard;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use it for layout params while
    // keeping the view detached.
    View root = inflater.inflate(decodeResourceId(542400282), parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that failed.
    missingId: {
      id = decodeResourceId(542596872);
      // findChildViewById is generic, so the result is cast to the declared type; a view of
      // another type under this id fails that cast.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = decodeResourceId(542596926);
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = decodeResourceId(542596919);
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = decodeResourceId(542596904);
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = decodeResourceId(542596903);
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = decodeResourceId(542597028);
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = decodeResourceId(542597027);
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeResourceId(542596860);
      // The order of lookups decides which missing view is reported when more than one is absent:
      // the earliest one in this sequence wins.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = decodeResourceId(542596846);
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = decodeResourceId(542596841);
      AppCompatImageView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = decodeResourceId(542596840);
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = decodeResourceId(542596836);
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = decodeResourceId(542596777);
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = decodeResourceId(542596434);
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = decodeResourceId(542596479);
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top-level view must be a
      // CoordinatorLayout.
      return new FragmentOneBinding((CoordinatorLayout) rootView, appBarLayout, banner, bottom,
          cardOne, cardTwo, icon, iconCard, rv, searchCard, searchHot, searchIcon, searchText,
          subtitle, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first missing id is appended to the decoded prefix, so the message
    // points at that view.
    throw new NullPointerException(decodeString(0, 31, 11255).concat(missingId));
  }
}
