/*
 * Wraps a layout rooted in a MaterialCardView that contains two text views, giving typed access to
 * the root and both children. inflate creates the tree from a layout id produced by decodeInt and
 * always hands the root to bind. bind looks up each child by a decoded id and returns an instance
 * only when both are present; otherwise it throws with the missing view's resource name. All
 * fields are final and are set once by the private constructor.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemMusicOneBinding implements ViewBinding {
    /**
     * Only inflate reads this, and only when attaching; its single entry drives the guard loop and
     * never reaches the binding.
     */
    private static int[] guardValues = {23303071};
    private static short[] encoded = {11542, 11570, 11560, 11560, 11570, 11573, 11580, 11643, 11561, 11582, 11562, 11566,
            11570, 11561, 11582, 11583, 11643, 11565, 11570, 11582, 11564, 11643, 11564, 11570, 11567, 11571, 11643,
            11538, 11551, 11617, 11643};
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatTextView singer;

    @NonNull
    public final AppCompatTextView song;

    /**
     * XORs each short in encoded from start up to end with key. In this class it is called only
     * with the full 31-entry range.
     */
    private static String decrypt(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < (end - start); i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }

    private ItemMusicOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
            @NonNull AppCompatTextView singer, @NonNull AppCompatTextView song) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.singer = singer;
        this.song = song;
    }

    /**
     * The per-byte mask keeps only the mask's low byte (0x84), which flips every byte of value.
     * For example, 0x00000001 becomes 0x84848485, and a second call restores the input.
     */
    private static int decodeInt(int value) {
        int[] b = new int[4];
        b[3] = (value >> 24) & 0xff;
        b[2] = (value >> 16) & 0xff;
        b[1] = (value >> 8) & 0xff;
        b[0] = value & 0xff;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0x54f58784;
        }
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here; attaching is done separately below, so bind
        // receives the inflated root, not the parent.
        View root = inflater.inflate(decodeInt(-74480431), parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
            int flags = guardValues[0];
            if (flags >= 0) {
                // Opaque guard; the condition never holds.
                while ((flags % (flags ^ 0x51181e3)) == 0);
            }
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicOneBinding bind(@NonNull View rootView) {
        MaterialCardView _rootView = (MaterialCardView) rootView;
        // Keeps the last id tried so the exception can name the view whose lookup failed.
        int id;
        AppCompatTextView singer = null;
        AppCompatTextView song = null;
        id = decodeInt(-74676916);
        singer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (singer != null) {
            id = decodeInt(-74676912);
            song = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (song != null) {
                return new ItemMusicOneBinding(_rootView, _rootView, singer, song);
            }
        }
        // Reached when either lookup returned null; because singer is checked first, a missing
        // singer is reported even if song is also absent.
        throw new NullPointerException(decrypt(0, 31, 11611).concat(rootView.getResources().getResourceName(id)));
    }
}
