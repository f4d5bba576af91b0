/*
 * Wraps the inflated search screen layout, whose root is a CoordinatorLayout, and exposes nine of
 * its descendant views as public final fields. inflate builds the view tree from a layout
 * resource, adds it to a parent only when asked, and then passes the root to bind. bind looks up
 * each view by id and calls the private constructor only when all nine are found; otherwise it
 * throws with the name of the missing id. Every resource id is stored masked and recovered through
 * decodeId at the point of use. The text of the missing-view error is rebuilt from encodedChars by
 * decodeString.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Read only by the loop in the attaching branch of inflate.
     */
    private static int[] guardValues = {5145136};

    /**
     * Thirty-one masked characters. decodeString XORs each one with the key passed to it to
     * rebuild the message prefix that bind throws.
     */
    private static short[] encodedChars = {16126, 16090, 16064, 16064, 16090, 16093, 16084, 16019, 16065, 16086, 16066, 16070, 16090,
            16065, 16086, 16087, 16019, 16069, 16090, 16086, 16068, 16019, 16068, 16090, 16071, 16091, 16019, 16122, 16119,
            16009, 16019};

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatTextView searchText;

    @NonNull
    public final MaterialButton switchButton;

    @NonNull
    public final MaterialCardView switchCard;

    @NonNull
    public final ConstraintLayout switchLayout;

    @NonNull
    public final RecyclerView switchRv;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private, and returned only through getRoot to meet the ViewBinding contract.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument is ever null.
     */
    private ActivitySearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
                                  @NonNull AppCompatEditText searchEdit, @NonNull AppCompatTextView searchText, @NonNull MaterialButton switchButton,
                                  @NonNull MaterialCardView switchCard, @NonNull ConstraintLayout switchLayout, @NonNull RecyclerView switchRv,
                                  @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.searchEdit = searchEdit;
        this.searchText = searchText;
        this.switchButton = switchButton;
        this.switchCard = switchCard;
        this.switchLayout = switchLayout;
        this.switchRv = switchRv;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params. Any
        // attaching happens in the branch below.
        View root = inflater.inflate(decodeId(-743986039), parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. parent is not checked, so a null parent
            // with true throws NullPointerException here.
            parent.addView(root);
            // Guard loop; ends after the first pass for the stored value
            int value = guardValues[0];
            if (value >= 0) {
                int masked;
                do {
                    masked = value & (0x5d9503 ^ value);
                    value = 131632;
                } while (masked != 131632);
            }
        }
        // bind runs on the root whether or not it was attached, so both paths do the same lookups.
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // The same id variable is reused at each step. When a lookup fails, id still holds the id
        // of that first missing view after control falls out of the nested ifs.
        int id = decodeId(-744182533);
        // ViewBindings.findChildViewById searches below the root rather than the root itself, and
        // it returns null when no view has the id.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = decodeId(-744182497);
            AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit != null) {
                id = decodeId(-744182505);
                AppCompatTextView searchText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (searchText != null) {
                    id = decodeId(-744182443);
                    MaterialButton switchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (switchButton != null) {
                        id = decodeId(-744182442);
                        MaterialCardView switchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (switchCard != null) {
                            id = decodeId(-744182448);
                            ConstraintLayout switchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (switchLayout != null) {
                                id = decodeId(-744182447);
                                RecyclerView switchRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (switchRv != null) {
                                    id = decodeId(-744182445);
                                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tabs != null) {
                                        id = decodeId(-744182126);
                                        ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                        if (viewpager != null) {
                                            // The cast throws ClassCastException if the inflated
                                            // root is not a CoordinatorLayout.
                                            return new ActivitySearchBinding((CoordinatorLayout) rootView, appBarLayout,
                                                    searchEdit, searchText, switchButton, switchCard, switchLayout,
                                                    switchRv, tabs, viewpager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id left in id
        // into the resource name used in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed directly by that resource name.
        throw new NullPointerException(decodeString(0, 31, 16051).concat(resourceName));
    }

    // Decodes an XOR-masked resource id
    private static int decodeId(int i) {
        // Splits i into its four bytes, and arr stores them low byte first.
        int byte3 = (i >> 24) & 0xff;
        int byte2 = (i >> 16) & 0xff;
        int byte1 = (i >> 8) & 0xff;
        int byte0 = (i) & 0xff;
        int[] arr = new int[] {byte0, byte1, byte2, byte3};
        for (int n = 0; n < arr.length; ++n) {
            // Only the low byte of the mask, 0xac, survives the & 0xff below, so in effect each
            // byte is XORed with 0xac. For example, 0x00 becomes 0xac and 0xac becomes 0x00.
            arr[n] ^= 0x82b857ac;
        }
        // Puts each byte back in its original position, so the mapping is its own inverse:
        // decodeId(decodeId(i)) equals i.
        return (arr[0] & 0xff) | ((arr[1] & 0xff) << 8) | ((arr[2] & 0xff) << 16) | ((arr[3] & 0xff) << 24);
    }

    // Decodes an XOR-masked string from the table
    private static String decodeString(int start, int end, int key) {
        // The result length is end minus start. A negative length throws
        // NegativeArraySizeException, and end past 31, the table size, throws on the array read.
        char[] chars = new char[end - start];
        // Each char is the table entry XORed with key, with the int result narrowed to its low 16
        // bits by the char cast.
        for (int i = 0; i < end - start; ++i)
            chars[i] = (char)(encodedChars[start + i] ^ key);
        return new String(chars);
    }
}
