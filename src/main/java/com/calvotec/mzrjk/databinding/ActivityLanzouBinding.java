/*
 * Binds an inflated screen layout to typed fields for nine views: a CoordinatorLayout root, an app
 * bar, three cards, a bottom ConstraintLayout, tabs, a title text view and a ViewPager2. inflate
 * turns an encoded layout id into a view tree and always ends in bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws, naming the first view it could not
 * find. Layout and child ids are stored as encoded ints and restored by decodeId just before use.
 * decodeString rebuilds the error message prefix from encodedChars.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLanzouBinding implements ViewBinding {
    /**
     * Read only by inflate, and only on the attachToParent path.
     */
    private static int[] opaqueGuard;

    static {
        opaqueGuard = new int[]{98676628};
    }

    /**
     * Thirty-one encoded characters that decodeString XORs with a key to rebuild the prefix of the
     * missing-view message; bind decodes the whole range 0 to 31.
     */
    private static short[] encodedChars = {9208, 9180, 9158, 9158, 9180, 9179, 9170, 9109, 9159, 9168, 9156, 9152, 9180, 9159,
            9168, 9169, 9109, 9155, 9180, 9168, 9154, 9109, 9154, 9180, 9153, 9181, 9109, 9212, 9201, 9103, 9109};

    /**
     * Returned by getRoot; bind casts the view it receives to this type, so a root of any other
     * class fails with ClassCastException once every lookup has succeeded.
     */
    @NonNull
    private final CoordinatorLayout rootView;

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
    public final TabLayout tabs;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so each field holds a
     * view found under the same root.
     */
    private ActivityLanzouBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom,
            @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
            @NonNull TabLayout tabs, @NonNull AppCompatTextView title, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.tabs = tabs;
        this.title = title;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanzouBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanzouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach false lets the inflater build layout params for
        // the root from parent without adding it; the add is done by hand below only when asked.
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(decodeId(710825335), parent, false);
        if (attachToParent) {
            parent.addView(root);
            int guard = opaqueGuard[0];
            // opaque check on a fixed constant; has no effect
            if (guard >= 0 && guard % (0x2cc6c3b ^ guard) == 98676628) {}
        }
        return bind(root);
    }

    // XORs every byte of the value with a fixed key
    private static int decodeId(int value) {
        // Splits value into four bytes from low to high; the & 255 after each shift keeps a
        // negative value's sign bits out of the upper bytes.
        int[] bytes = new int[]{value & 255, value >> 8 & 255, value >> 16 & 255, value >> 24 & 255};
        int index = 0;
        while (index < bytes.length) {
            // The key is a full int, but the & 255 on reassembly keeps only its low byte 0x55, so
            // each byte is flipped by 0x55; for example 0x12 becomes 0x47, and applying decodeId
            // twice returns the input.
            bytes[index] = bytes[index] ^ 0x115f2755;
            ++index;
        }
        // Bytes go back in the same low-to-high positions, so only their values change, never
        // their order.
        return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
    }

    @NonNull
    public static ActivityLanzouBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so if a lookup returns null it still holds that
        // view's id, which the error below reports.
        int id = decodeId(710759682);
        AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = decodeId(710759733);
            MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
            if (materialCardView != null) {
                id = decodeId(710759741);
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = decodeId(710759714);
                    MaterialCardView materialCardView2 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                    if (materialCardView2 != null) {
                        id = decodeId(710759725);
                        MaterialCardView materialCardView3 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                        if (materialCardView3 != null) {
                            id = decodeId(710759594);
                            TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                            if (tabLayout != null) {
                                id = decodeId(710760309);
                                AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView != null) {
                                    id = decodeId(710760299);
                                    ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager2 != null) {
                                        return new ActivityLanzouBinding((CoordinatorLayout)rootView, appBarLayout, materialCardView, constraintLayout, materialCardView2, materialCardView3, tabLayout, appCompatTextView, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of the failing id is
        // appended to the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ActivityLanzouBinding.decodeString(0, 31, 9141).concat(resourceName));
    }

    /**
     * Produces end - start chars, each the short at encodedChars[start + i] XORed with key and
     * narrowed to a char; start must not exceed end and end must stay within the array.
     */
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end - start];
        int index = 0;
        while (index < end - start) {
            chars[index] = (char)(encodedChars[start + index] ^ key);
            ++index;
        }
        return new String(chars);
    }
}
