/*
 * Binds a layout whose root is a CoordinatorLayout and that holds twenty-one named views:
 * MaterialCardViews, AppCompatTextViews, AppCompatImageViews, an AppBarLayout and a
 * ConstraintLayout. inflate inflates the layout resource, optionally adds it to a parent and calls
 * bind. bind finds each child by an id from decodeId, in the same order as the constructor
 * parameters, and stops at the first one missing. Only after every lookup succeeds does it call
 * the private constructor, so a built binding always holds a view in every field.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFourBinding implements ViewBinding {
  private static int[] seedInts = new int[] {44978828};

/**
 * Table read only through decodeString; the call in bind decodes all 31 entries with one key.
 */
private static short[] encodedChars = new short[] {9737, 9773, 9783, 9783, 9773, 9770,
      9763, 9828, 9782, 9761, 9781, 9777, 9773, 9782, 9761, 9760, 9828, 9778, 9773, 9761, 9779,
      9828, 9779, 9773, 9776, 9772, 9828, 9741, 9728, 9854, 9828};

/**
 * Builds one char per entry by XOR-ing encodedChars[start + i] with key; a negative end - start
 * would make the array allocation throw.
 */
private static String decodeString(int start, int end, int key) {
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; i++) {
        chars[i] = (char) (encodedChars[start + i] ^ key);
    }
    return new String(chars);
}

/**
 * Typed as CoordinatorLayout so that getRoot can return that type; it is the same object that was
 * passed to bind.
 */
@NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each of the twenty-one public fields is final and set once by the constructor, so a binding
   * never changes which views it points to.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView five;

  @NonNull
  public final AppCompatTextView fiveText;

  @NonNull
  public final MaterialCardView four;

  @NonNull
  public final AppCompatTextView fourText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final MaterialCardView six;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialCardView three;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView two;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checks.
   */
  private FragmentFourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView five,
      @NonNull AppCompatTextView fiveText, @NonNull MaterialCardView four,
      @NonNull AppCompatTextView fourText, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView img,
      @NonNull MaterialCardView imgCard, @NonNull AppCompatTextView name,
      @NonNull MaterialCardView one, @NonNull MaterialCardView six, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView subtitle, @NonNull MaterialCardView three,
      @NonNull AppCompatTextView title, @NonNull MaterialCardView two) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.five = five;
    this.fiveText = fiveText;
    this.four = four;
    this.fourText = fourText;
    this.icon = icon;
    this.iconCard = iconCard;
    this.img = img;
    this.imgCard = imgCard;
    this.name = name;
    this.one = one;
    this.six = six;
    this.size = size;
    this.subtitle = subtitle;
    this.three = three;
    this.title = title;
    this.two = two;
  }private static int decodeId(int obfId) {
    // Splits obfId into four bytes, XORs each with the constant and repacks them. Only the
    // constant's low byte, 0x3C, survives the 0xFF masks, so for example 0x00000000 becomes
    // 0x3C3C3C3C, and the same call maps it back.
    int[] b = new int[4];
    b[0] = obfId & 0xFF;
    b[1] = (obfId >> 8) & 0xFF;
    b[2] = (obfId >> 16) & 0xFF;
    b[3] = (obfId >> 24) & 0xFF;
    for (int i = 0; i < b.length; i++) {
        b[i] = b[i] ^ 0xE99A6F3C;
    }
    return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
}

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root, not the parent, comes back; passing
    // parent still lets layout params be built from it.
    View root = inflater.inflate(decodeId(1127693438), parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
      int seed=seedInts[0];
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on a miss, so after a break it holds exactly the
    // id that was not found.
    int id;
    missingId: {
      id = decodeId(1127496811);
      // The found view is cast to the declared local type, so a view with the right id but another
      // class throws ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = decodeId(1127496788);
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Lookups run in alphabetical order by field name, and when several views are missing only
      // the first in this order is reported.
      id = decodeId(1127496779);
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = decodeId(1127496772);
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = decodeId(1127496873);
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // five and fiveText are looked up separately; bind only checks that each id exists under the
      // root, not that one view sits inside the other.
      id = decodeId(1127496929);
      MaterialCardView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = decodeId(1127496930);
      AppCompatTextView fiveText = ViewBindings.findChildViewById(rootView, id);
      if (fiveText == null) {
        break missingId;
      }

      id = decodeId(1127496927);
      MaterialCardView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = decodeId(1127496920);
      AppCompatTextView fourText = ViewBindings.findChildViewById(rootView, id);
      if (fourText == null) {
        break missingId;
      }

      id = decodeId(1127496903);
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = decodeId(1127496896);
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = decodeId(1127497016);
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = decodeId(1127497017);
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = decodeId(1127497055);
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = decodeId(1127497030);
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = decodeId(1127497205);
      MaterialCardView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = decodeId(1127497206);
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = decodeId(1127497162);
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = decodeId(1127497250);
      MaterialCardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = decodeId(1127497244);
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = decodeId(1127497228);
      MaterialCardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have found a view. The root is cast unchecked, so
      // a root that is not a CoordinatorLayout fails here.
      return new FragmentFourBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, content, five, fiveText, four, fourText, icon, iconCard, img, imgCard, name, one,
          six, size, subtitle, three, title, two);
    }
    // Maps the numeric id that failed to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded 31-char table, using key 9796, followed by the missing resource
    // name.
    throw new NullPointerException(decodeString(0, 31, 9796).concat(missingId));
  }
}
