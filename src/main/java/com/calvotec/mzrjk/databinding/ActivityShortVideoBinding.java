/*
 * Wraps the inflated short video screen layout, whose root is a CoordinatorLayout, and exposes
 * eight of its descendant views as public final fields. inflate builds the tree from a masked
 * layout id, adds it to the parent only on request, and always ends in bind. bind finds each view
 * in a fixed order and constructs the binding only when none is missing; otherwise it throws,
 * naming the first missing id. Ids pass through decodeId, and the error prefix comes from
 * encodedChars through decodeString.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityShortVideoBinding implements ViewBinding {
    /**
     * Used only by the loop that runs after parent.addView in inflate.
     */
    private static int[] guardValues = {3958216};

    /**
     * Thirty-one masked characters, all read by the single decodeString call in bind to form the
     * error prefix.
     */
    private static short[] encodedChars = {11952, 11924, 11918, 11918, 11924, 11923, 11930, 11997, 11919, 11928, 11916, 11912, 11924,
            11919, 11928, 11929, 11997, 11915, 11924, 11928, 11914, 11997, 11914, 11924, 11913, 11925, 11997, 11956, 11961,
            11975, 11997};

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialCardView back;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Called from bind alone, once all eight lookups have returned non-null views.
     */
    private ActivityShortVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
                                      @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
                                      @NonNull MaterialCardView cardTwo, @NonNull LottieAnimationView lottie, @NonNull RecyclerView rv,
                                      @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.lottie = lottie;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a root with no parent-derived layout params that is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater never attaches the view itself, because false is passed. parent, when
        // non-null, only shapes the layout params.
        View root = inflater.inflate(decodeId(-108165471), parent, false);
        if (attachToParent) {
            // No null check guards parent, so passing true with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
            // Guard loop; the condition never holds for the stored value
            int value = guardValues[0];
            if (value >= 0) {
                while ((value & (0x463e3ee ^ value)) <= 0) {}
            }
        }
        // Both the attached and detached roots go through the same lookups.
        return bind(root);
    }

    @NonNull
    public static ActivityShortVideoBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup. If a lookup returns null, the nested ifs fall
        // through with id naming the view that was not found.
        int id = decodeId(-108099887);
        // Returns null when the id is not present under the root, and that sends control to the
        // throw below.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = decodeId(-108099866);
            MaterialCardView back = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = decodeId(-108099858);
                ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottom != null) {
                    id = decodeId(-108099855);
                    MaterialCardView cardOne = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardOne != null) {
                        id = decodeId(-108099842);
                        MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardTwo != null) {
                            id = decodeId(-108099676);
                            LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                            if (lottie != null) {
                                id = decodeId(-108099803);
                                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (rv != null) {
                                    id = decodeId(-108100442);
                                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // The root cast throws ClassCastException unless the
                                        // layout's top view is a CoordinatorLayout.
                                        return new ActivityShortVideoBinding((CoordinatorLayout) rootView, appBarLayout,
                                                back, bottom, cardOne, cardTwo, lottie, rv, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the failing id back to its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The whole table is decoded with key 12029 and joined to the resource name.
        throw new NullPointerException(decodeString(0, 31, 12029).concat(resourceName));
    }

    // Decodes an XOR-masked resource id
    private static int decodeId(int i) {
        // Breaks i into four bytes, which arr holds in little-endian order.
        int byte3 = (i >> 24) & 0xff;
        int byte2 = (i >> 16) & 0xff;
        int byte1 = (i >> 8) & 0xff;
        int byte0 = (i) & 0xff;
        int[] arr = new int[] {byte0, byte1, byte2, byte3};
        for (int n = 0; n < arr.length; ++n) {
            // The & 0xff below drops every bit of the mask except its low byte, 0x86, so each byte
            // is simply XORed with 0x86. For example, 0x86 becomes 0x00.
            arr[n] ^= 0xbae66d86;
        }
        // Rebuilds the int from the masked bytes in their original order. Applying decodeId twice
        // returns the input.
        return (arr[0] & 0xff) | ((arr[1] & 0xff) << 8) | ((arr[2] & 0xff) << 16) | ((arr[3] & 0xff) << 24);
    }

    // Decodes an XOR-masked string from the table
    private static String decodeString(int start, int end, int key) {
        // Sized end minus start. Bounds are not checked, so start must be non-negative and end no
        // larger than the table length of 31.
        char[] chars = new char[end - start];
        // Each output char is the matching table entry XORed with key, keeping its low 16 bits.
        for (int i = 0; i < end - start; ++i)
            chars[i] = (char)(encodedChars[start + i] ^ key);
        return new String(chars);
    }
}
