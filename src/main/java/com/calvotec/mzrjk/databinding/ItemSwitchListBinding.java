/*
 * Wraps a MaterialCardView-rooted layout with two text views. inflate builds the tree from a
 * decoded layout id and hands the root to bind. bind resolves content, then name, by decoded ids
 * and constructs the instance only if both exist. Otherwise it throws NullPointerException,
 * combining a prefix from decrypt with the resource name of the id that failed. References never
 * change after construction.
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

public final class ItemSwitchListBinding implements ViewBinding {
    /**
     * Used only inside inflate's attach branch, as the starting value of the guard loop.
     */
    private static int[] guardValues = {59619679};
    /**
     * Encoded exception-message prefix; decrypt(0, 31, 14385) turns all 31 entries into chars.
     */
    private static short[] encoded = {14460, 14424, 14402, 14402, 14424, 14431, 14422, 14353, 14403, 14420, 14400, 14404,
            14424, 14403, 14420, 14421, 14353, 14407, 14424, 14420, 14406, 14353, 14406, 14424, 14405, 14425, 14353,
            14456, 14453, 14347, 14353};
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same view as rootView; bind supplies the root card for both.
     */
    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView name;

    /**
     * XORs key into each entry of encoded between start and end and collects the results as chars.
     */
    private static String decrypt(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < (end - start); i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }

    private ItemSwitchListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
            @NonNull AppCompatTextView content, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.content = content;
        this.name = name;
    }

    /**
     * Each of the four bytes is XORed with the mask's low byte (0x98) and kept in place. Example:
     * 0x00000098 becomes 0x98989800, since the low byte cancels to zero.
     */
    private static int decodeInt(int value) {
        int[] b = new int[4];
        b[3] = (value >> 24) & 0xff;
        b[2] = (value >> 16) & 0xff;
        b[1] = (value >> 8) & 0xff;
        b[0] = value & 0xff;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0xfc6a6e98;
        }
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the card itself regardless of attachToParent.
        View root = inflater.inflate(decodeInt(-409757504), parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
            int flags = guardValues[0];
            if (flags >= 0) {
                // Opaque guard; exits on its first pass.
                int result;
                do {
                    result = flags % (0x1d3f2d0 ^ flags);
                    flags = 19885520;
                } while (result != 19885520);
            }
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchListBinding bind(@NonNull View rootView) {
        // Fails with ClassCastException unless the view is a MaterialCardView.
        MaterialCardView _rootView = (MaterialCardView) rootView;
        // Holds whichever id was tried last, so the thrown message points to the missing view.
        int id;
        AppCompatTextView content = null;
        AppCompatTextView name = null;
        id = decodeInt(-409954291);
        content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = decodeInt(-409953797);
            name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                return new ItemSwitchListBinding(_rootView, _rootView, content, name);
            }
        }
        // Reached when content or name is missing; a missing content is reported first, because
        // name is looked up only after content is found.
        throw new NullPointerException(decrypt(0, 31, 14385).concat(rootView.getResources().getResourceName(id)));
    }
}
