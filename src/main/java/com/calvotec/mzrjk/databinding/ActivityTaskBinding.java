/*
 * Wraps the inflated task screen layout, whose root is a CoordinatorLayout, and exposes fourteen
 * of its descendant views as public final fields. inflate creates the tree from a masked layout
 * id, optionally appends it to a parent, and passes it to bind. bind resolves each view in turn
 * and builds the binding only if all fourteen exist; the first missing one stops the chain and its
 * resource name goes into a NullPointerException. decodeId unmasks every id at its use, and
 * decodeString rebuilds the error prefix from encodedChars.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTaskBinding implements ViewBinding {
    /**
     * Read only inside the attaching branch of inflate.
     */
    private static int[] guardValues = {98922074};

    /**
     * Thirty-one masked characters; bind decodes all of them with one key to build the prefix of
     * its error message.
     */
    private static short[] encodedChars = {12968, 12940, 12950, 12950, 12940, 12939, 12930, 12997, 12951, 12928, 12948, 12944, 12940,
            12951, 12928, 12929, 12997, 12947, 12940, 12928, 12946, 12997, 12946, 12940, 12945, 12941, 12997, 12972, 12961,
            13023, 12997};

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialCardView back;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final MaterialCardView imgCard;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Reachable only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The argument order matches the order in which bind looks the views up. Bind invokes this
     * only after every view has been found.
     */
    private ActivityTaskBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
                                @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom, @NonNull MaterialButton button,
                                @NonNull MaterialButton button1, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
                                @NonNull AppCompatTextView content, @NonNull AppCompatImageView img, @NonNull MaterialCardView imgCard,
                                @NonNull AppCompatTextView name, @NonNull RecyclerView rv, @NonNull AppCompatEditText searchEdit,
                                @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.button = button;
        this.button1 = button1;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.content = content;
        this.img = img;
        this.imgCard = imgCard;
        this.name = name;
        this.rv = rv;
        this.searchEdit = searchEdit;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater itself never attaches the view. A
        // non-null parent is used only to build the root's layout params.
        View root = inflater.inflate(decodeId(1729304624), parent, false);
        if (attachToParent) {
            // Executed only when attachToParent is true. A null parent then throws
            // NullPointerException because nothing checks it first.
            parent.addView(root);
            // Guard loop; the condition never holds for the stored value
            int value = guardValues[0];
            if (value >= 0) {
                while ((value & (0x31010eb ^ value)) <= 0) {}
            }
        }
        // The root reaches bind the same way whether or not it was added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull View rootView) {
        // One id variable carries every lookup. On failure, it is left holding the id of the first
        // view that was not found, which the throw below relies on.
        int id = decodeId(1729108047);
        // findChildViewById looks below the root, not at the root, and returns null for an id that
        // is absent.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = decodeId(1729108088);
            MaterialCardView back = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = decodeId(1729108080);
                ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottom != null) {
                    id = decodeId(1729108086);
                    // button and button1 are both cast to MaterialButton. A view with the matching
                    // id but another type would throw ClassCastException rather than fall through
                    // to the throw.
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        id = decodeId(1729108087);
                        MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (button1 != null) {
                            id = decodeId(1729108079);
                            // cardOne, cardTwo and imgCard share the MaterialCardView type but are
                            // told apart only by their ids.
                            MaterialCardView cardOne = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                            if (cardOne != null) {
                                id = decodeId(1729108064);
                                MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                if (cardTwo != null) {
                                    id = decodeId(1729108109);
                                    AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (content != null) {
                                        id = decodeId(1729108252);
                                        // img is the only image view bound here. Its card,
                                        // imgCard, is looked up right after it.
                                        AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (img != null) {
                                            id = decodeId(1729108253);
                                            MaterialCardView imgCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                            if (imgCard != null) {
                                                id = decodeId(1729108347);
                                                AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (name != null) {
                                                    id = decodeId(1729108411);
                                                    RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (rv != null) {
                                                        id = decodeId(1729108395);
                                                        // searchEdit is the only editable field. Its lookup
                                                        // comes second to last, so a missing title is
                                                        // reported only when this and all earlier views
                                                        // exist.
                                                        AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (searchEdit != null) {
                                                            id = decodeId(1729108536);
                                                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (title != null) {
                                                                // The root cast throws ClassCastException if the top
                                                                // of the layout is not a CoordinatorLayout.
                                                                return new ActivityTaskBinding((CoordinatorLayout) rootView,
                                                                        appBarLayout, back, bottom, button, button1, cardOne,
                                                                        cardTwo, content, img, imgCard, name, rv, searchEdit,
                                                                        title);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The failing id is converted to its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // The decoded prefix and the resource name are joined into the exception message.
        throw new NullPointerException(decodeString(0, 31, 13029).concat(resourceName));
    }

    // Decodes an XOR-masked resource id
    private static int decodeId(int i) {
        // Extracts the four bytes of i, and arr stores them low byte first.
        int byte3 = (i >> 24) & 0xff;
        int byte2 = (i >> 16) & 0xff;
        int byte1 = (i >> 8) & 0xff;
        int byte0 = (i) & 0xff;
        int[] arr = new int[] {byte0, byte1, byte2, byte3};
        for (int n = 0; n < arr.length; ++n) {
            // Because of the & 0xff below, only the mask's low byte, 0x18, has any effect, so each
            // byte is XORed with 0x18. For example, 0x00 becomes 0x18 and 0x18 becomes 0x00.
            arr[n] ^= 0x83b96018;
        }
        // Restores each byte to its original position. XOR with the same byte undoes itself, so
        // decodeId applied twice yields the input.
        return (arr[0] & 0xff) | ((arr[1] & 0xff) << 8) | ((arr[2] & 0xff) << 16) | ((arr[3] & 0xff) << 24);
    }

    // Decodes an XOR-masked string from the table
    private static String decodeString(int start, int end, int key) {
        // Length is end minus start. A negative length throws NegativeArraySizeException, and
        // reading past the 31-entry table throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[end - start];
        // Each char is the table entry at the same offset from start, XORed with key and cut to 16
        // bits by the char cast.
        for (int i = 0; i < end - start; ++i)
            chars[i] = (char)(encodedChars[start + i] ^ key);
        return new String(chars);
    }
}
