/*
 * Binds the sniffed-video list item layout, whose root card holds name, content and size text
 * views, an icon card, a play card and an image. The two inflate overloads load the layout and
 * hand the root to bind, which finds the six children under it and stores them in public final
 * fields. Every id is first run through unmaskId, and a missing child ends in a
 * NullPointerException naming the absent resource.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemVideoSniffBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same view as rootView; the layout's top card fills both fields.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final AppCompatTextView size;

  private ItemVideoSniffBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView playCard,
      @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.playCard = playCard;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSniffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here and applied by hand below; passing true with a null parent
    // would fail at addView.
    View root = inflater.inflate(unmaskId(642930947), parent, false);
    if (attachToParent) {
      parent.addView(root);
      int guard = guardKeys[0];
      if (guard >= 0) {
        while ((guard & (0x74A8D3 ^ guard)) <= 0) {}
      }
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSniffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is unchecked, so a root of another type throws ClassCastException before any
      // child lookup.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // The lookups run in a fixed order and stop at the first missing view, so the exception
      // names only the earliest absent child. Each id is stored in id before its lookup so the
      // failure path can report it.
      id = unmaskId(642865612);
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = unmaskId(642865573);
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = unmaskId(642865240);
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = unmaskId(642865210);
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = unmaskId(642865363);
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = unmaskId(642865299);
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // All six children were found, so every @NonNull field can be filled.
      return new ItemVideoSniffBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name, playCard, size);
    }
    // Runs only after a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decodeString(0, 31, 11121).concat(missingId));
  }

  private static short[] encodedChars = {11068, 11032, 11010, 11010, 11032, 11039, 11030, 11089, 11011, 11028, 11008, 11012, 11032, 11011, 11028, 11029, 11089, 11015, 11032, 11028, 11014, 11089, 11014, 11032, 11013, 11033, 11089, 11064, 11061, 11083, 11089};

  private static int[] guardKeys = {61142658};

  /**
   * Splits id into bytes, XORs each with the constant and rebuilds the int. Because of the 0xFF
   * masks only the low byte 0x59 counts: 0x12 becomes 0x4B. Running the result through again gives
   * the original back.
   */
  private static int unmaskId(int id) {
    int[] guards = new int[4];
    int i = id >> 24 & 0xFF;
    guards[3] = i;
    i = id >> 16 & 0xFF;
    guards[2] = i;
    i = id >> 8 & 0xFF;
    guards[1] = i;
    i = id & 0xFF;
    guards[0] = i;
    for (int j = 0; j < guards.length; j++)
    	guards[j] ^= 0xC5137A59;
    i = guards[0] & 0xFF;
    int i1 = (guards[1] & 0xFF) << 8;
    i = i | i1;
    i1 = (guards[2] & 0xFF) << 16;
    i = i | i1;
    i1 = (guards[3] & 0xFF) << 24;
    id = i | i1;
    return id;
  }
  
  /**
   * Rebuilds the message prefix by XORing encodedChars from start up to, but not including, end
   * with key. The result's length is end minus start, 31 here.
   */
  private static String decodeString(int start, int end, int key) {
    char[] tmp = new char[end - start];
    for (int i = 0; i < end - start; i++)
      tmp[i] = (char)(encodedChars[start + i] ^ key); 
    return new String(tmp);
  }
}
