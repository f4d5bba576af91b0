/*
 * Wraps a layout whose root is a MaterialCardView and holds typed references to four views inside
 * it: a text view, a nested card, an image view and a second text view. Both inflate methods build
 * the view tree from a layout id produced by decodeInt and pass the root to bind. bind resolves
 * each child by a decoded id and either returns a fully populated instance or throws, using
 * decrypt for the message prefix. No field changes after construction, so one instance stays tied
 * to one inflated tree.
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

public final class ItemInformListBinding implements ViewBinding {
    /**
     * Read only in inflate's attach branch, where its single entry seeds the guard loop; it has no
     * effect on the binding that is returned.
     */
    private static int[] guardValues = {33686836};
    /**
     * XOR-encoded characters for the prefix of bind's failure message; decrypt(0, 31, ...) reads
     * all 31 entries.
     */
    private static short[] encoded = {1314, 1286, 1308, 1308, 1286, 1281, 1288, 1359, 1309, 1290, 1310, 1306, 1286, 1309,
            1290, 1291, 1359, 1305, 1286, 1290, 1304, 1359, 1304, 1286, 1307, 1287, 1359, 1318, 1323, 1365, 1359};
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final AppCompatImageView imageview1;

    @NonNull
    public final AppCompatTextView name;

    /**
     * Builds a string from encoded[start..end) by XORing each entry with key and narrowing it to a
     * char. start must not exceed end, and end must lie within the array, or the allocation or the
     * indexing throws.
     */
    private static String decrypt(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < (end - start); i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }

    private ItemInformListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
            @NonNull AppCompatTextView date, @NonNull MaterialCardView iconCard,
            @NonNull AppCompatImageView imageview1, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.date = date;
        this.iconCard = iconCard;
        this.imageview1 = imageview1;
        this.name = name;
    }

    /**
     * Splits value into four bytes, XORs each one with the mask and reassembles them in the same
     * order. Each byte is masked back to 0xff, so only the mask's low byte (0xfb) matters, and
     * applying decodeInt twice returns the original value. Example: 0x000000ff becomes 0xfbfbfb04.
     */
    private static int decodeInt(int value) {
        int[] b = new int[4];
        b[3] = (value >> 24) & 0xff;
        b[2] = (value >> 16) & 0xff;
        b[1] = (value >> 8) & 0xff;
        b[0] = value & 0xff;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0xb3fad2fb;
        }
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the new root rather than the parent.
        // Passing parent still lets the inflater give the root layout params suited to it.
        View root = inflater.inflate(decodeInt(-2064581713), parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
            int flags = guardValues[0];
            if (flags >= 0) {
                // Opaque guard; exits on its first pass.
                int result;
                do {
                    result = flags & (0x4db86fc ^ flags);
                    flags = 33554688;
                } while (result != 33554688);
            }
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformListBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless the view is a MaterialCardView, so only this layout's
        // root is accepted.
        MaterialCardView _rootView = (MaterialCardView) rootView;
        // Holds the id of the latest lookup, so a failure message names exactly the view that was
        // not found.
        int id;
        AppCompatTextView date = null;
        AppCompatImageView imageview1 = null;
        MaterialCardView iconCard = null;
        AppCompatTextView name = null;
        id = decodeInt(-2064385192);
        // Lookups run in a fixed order and stop at the first null; once one view is missing, the
        // later ones are not searched.
        date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (date != null) {
            id = decodeInt(-2064385273);
            iconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (iconCard != null) {
                id = decodeInt(-2064385288);
                imageview1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageview1 != null) {
                    id = decodeInt(-2064385384);
                    name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        return new ItemInformListBinding(_rootView, _rootView, date, iconCard, imageview1, name);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message is the decrypted prefix followed
        // by the resource name of the id that failed.
        throw new NullPointerException(decrypt(0, 31, 1391).concat(rootView.getResources().getResourceName(id)));
    }
}
