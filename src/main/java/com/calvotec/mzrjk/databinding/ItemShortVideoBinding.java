/*
 * Wraps a MaterialCardView-rooted layout with six children: three text views, two nested cards and
 * an image view. Both inflate overloads create the tree from a layout id produced by decodeInt and
 * return bind's result. bind checks the six children one by one by decoded ids, nesting each check
 * inside the previous one, so an instance exists only when every child was found. On the first
 * miss it throws NullPointerException with a decrypted prefix and that child's resource name.
 * Fields are final after the private constructor.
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

public final class ItemShortVideoBinding implements ViewBinding {
    /**
     * Read only by inflate's attach branch as the seed of its guard loop; nothing it produces is
     * used by bind.
     */
    private static int[] guardValues = {12940900};
    /**
     * Encoded prefix for bind's exception message; all 31 entries are decoded with key 10466.
     */
    private static short[] encoded = {10415, 10379, 10385, 10385, 10379, 10380, 10373, 10434, 10384, 10375, 10387, 10391,
            10379, 10384, 10375, 10374, 10434, 10388, 10379, 10375, 10389, 10434, 10389, 10379, 10390, 10378, 10434,
            10411, 10406, 10456, 10434};
    @NonNull
    private final MaterialCardView rootView;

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

    /**
     * Returns an end - start long string whose chars are the XOR of key with the matching encoded
     * entries.
     */
    private static String decrypt(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < (end - start); i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }

    private ItemShortVideoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
            @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView name,
            @NonNull MaterialCardView playCard, @NonNull AppCompatTextView size) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.content = content;
        this.iconCard = iconCard;
        this.image = image;
        this.name = name;
        this.playCard = playCard;
        this.size = size;
    }

    /**
     * Only the mask's low byte (0x93) affects the result, since each XORed byte is cut back to 8
     * bits. Example: 0x000000ff becomes 0x9393936c, and decoding that again gives 0x000000ff.
     */
    private static int decodeInt(int value) {
        int[] b = new int[4];
        b[3] = (value >> 24) & 0xff;
        b[2] = (value >> 16) & 0xff;
        b[1] = (value >> 8) & 0xff;
        b[0] = value & 0xff;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0x4d08d593;
        }
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the card; with a non-null parent the inflater can
        // still derive layout params from it.
        View root = inflater.inflate(decodeInt(-325545020), parent, false);
        if (attachToParent) {
            // attachToParent = true requires a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
            int flags = guardValues[0];
            if (flags >= 0) {
                // Opaque guard; the condition never holds.
                while ((flags % (flags ^ 0x38f0cac)) == 0);
            }
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortVideoBinding bind(@NonNull View rootView) {
        // ClassCastException results if the view passed in is not a MaterialCardView.
        MaterialCardView _rootView = (MaterialCardView) rootView;
        // Updated before each lookup, so after a failure it names the child that was not found.
        int id;
        AppCompatTextView content = null;
        AppCompatTextView name = null;
        AppCompatImageView image = null;
        MaterialCardView iconCard = null;
        MaterialCardView playCard = null;
        AppCompatTextView size = null;
        // Lookups run as content, iconCard, image, name, playCard, size; each one is reached only
        // if all earlier ones succeeded.
        id = decodeInt(-325348602);
        content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = decodeInt(-325348497);
            iconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (iconCard != null) {
                id = decodeInt(-325348718);
                image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = decodeInt(-325348624);
                    name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = decodeInt(-325348839);
                        playCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (playCard != null) {
                            id = decodeInt(-325348775);
                            size = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (size != null) {
                                // Reached only when all six children were found; the root is
                                // passed twice, for rootView and cardview.
                                return new ItemShortVideoBinding(_rootView, _rootView, content, iconCard, image, name, playCard, size);
                            }
                        }
                    }
                }
            }
        }
        // Any single missing child lands here. The exception names only the first one missed, even
        // if later children are also absent.
        throw new NullPointerException(decrypt(0, 31, 10466).concat(rootView.getResources().getResourceName(id)));
    }
}
