/*
 * Wraps a MaterialCardView-rooted layout with four children: two text views, a nested card and an
 * image view. inflate builds the tree from a decoded layout id and delegates to bind. bind finds
 * each child by a decoded id, in a fixed order, and stops at the first one that is missing.
 * Success yields an immutable instance that pairs the root with those children; failure throws
 * NullPointerException carrying a decrypted prefix plus the resource name of the missing id.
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

public final class ItemMusicTwoBinding implements ViewBinding {
    /**
     * Its only entry is read in inflate when attaching, where it feeds the guard loop; the binding
     * result does not depend on it.
     */
    private static int[] guardValues = {78455196};
    /**
     * Encoded characters of the failure-message prefix; decrypt reads the whole 31-entry array
     * with key 526.
     */
    private static short[] encoded = {579, 615, 637, 637, 615, 608, 617, 558, 636, 619, 639, 635, 615, 636, 619, 618, 558,
            632, 615, 619, 633, 558, 633, 615, 634, 614, 558, 583, 586, 564, 558};
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Identical to rootView, since bind passes the root card for both.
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

    /**
     * Each output char is encoded[start + i] XOR key, for i from 0 up to end - start. Invalid
     * bounds throw NegativeArraySizeException or ArrayIndexOutOfBoundsException.
     */
    private static String decrypt(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < (end - start); i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }

    private ItemMusicTwoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
            @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.content = content;
        this.iconCard = iconCard;
        this.image = image;
        this.name = name;
    }

    /**
     * Every byte of value is XORed with the mask's low byte (0x4c), because each result is masked
     * to 0xff before reassembly. Example: 0x00000010 becomes 0x4c4c4c5c.
     */
    private static int decodeInt(int value) {
        int[] b = new int[4];
        b[3] = (value >> 24) & 0xff;
        b[2] = (value >> 16) & 0xff;
        b[1] = (value >> 8) & 0xff;
        b[0] = value & 0xff;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0xae0da44c;
        }
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so root is always the card itself, which is what
        // the cast in bind requires.
        View root = inflater.inflate(decodeInt(860310554), parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
            int flags = guardValues[0];
            if (flags >= 0) {
                // Opaque guard; the condition never holds.
                while ((flags % (flags ^ 0x33ecd5d)) == 0);
            }
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicTwoBinding bind(@NonNull View rootView) {
        // A view that is not a MaterialCardView fails here with ClassCastException before any
        // child lookup.
        MaterialCardView _rootView = (MaterialCardView) rootView;
        int id;
        AppCompatTextView content = null;
        AppCompatTextView name = null;
        AppCompatImageView image = null;
        MaterialCardView iconCard = null;
        id = decodeInt(860114137);
        // Order of lookups: content, iconCard, image, name. The first null skips the rest and
        // falls through to the throw.
        content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = decodeInt(860114096);
            iconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (iconCard != null) {
                id = decodeInt(860114253);
                image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = decodeInt(860114223);
                    name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        // The root card fills both the rootView and the cardview slots.
                        return new ItemMusicTwoBinding(_rootView, _rootView, content, iconCard, image, name);
                    }
                }
            }
        }
        // id still holds the failed lookup's id, so its resource name identifies which child was
        // absent.
        throw new NullPointerException(decrypt(0, 31, 526).concat(rootView.getResources().getResourceName(id)));
    }
}
