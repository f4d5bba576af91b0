/*
 * Binds an inflated search screen to typed fields for thirteen views: a CoordinatorLayout root, an
 * app bar, four cards, a bottom ConstraintLayout, two image views, an editable text field, a
 * RecyclerView, a SmartRefreshLayout and a title. inflate builds the tree from an encoded layout
 * id and always ends in bind. bind decodes each child id with decodeId, looks the children up one
 * after another, and builds the binding only when all twelve are found. Otherwise it throws with a
 * prefix rebuilt by decodeString from encodedChars plus the missing view's resource name. getRoot
 * returns the CoordinatorLayout from that tree.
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
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchAppBinding implements ViewBinding {
    /**
     * Read only by inflate on the attachToParent path, as the input to the loop's continue check.
     */
    private static int[] opaqueGuard;

    static {
        opaqueGuard = new int[]{89728607};
    }

    /**
     * Thirty-one encoded characters that decodeString XORs with one key into the missing-view
     * message prefix.
     */
    private static short[] encodedChars = {16380, 16344, 16322, 16322, 16344, 16351, 16342, 16273, 16323, 16340, 16320, 16324,
            16344, 16323, 16340, 16341, 16273, 16327, 16344, 16340, 16326, 16273, 16326, 16344, 16325, 16345, 16273,
            16376, 16373, 16267, 16273};

    /**
     * Returned by getRoot; bind casts its argument to this type only after every child lookup has
     * succeeded, so a root of another class fails there with ClassCastException.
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
    public final RecyclerView rv;

    @NonNull
    public final MaterialCardView searchCard;

    @NonNull
    public final AppCompatImageView searchHot;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatEditText searchText;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Only bind calls this, passing views in the same order it looked them up, so each field holds
     * a non-null view from one tree.
     */
    private ActivitySearchAppBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
            @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
            @NonNull MaterialCardView cardTwo, @NonNull RecyclerView rv,
            @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView searchHot,
            @NonNull AppCompatImageView searchIcon, @NonNull AppCompatEditText searchText,
            @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.rv = rv;
        this.searchCard = searchCard;
        this.searchHot = searchHot;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.srl = srl;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The loop exits only through return bind(root); a pass that took continue would inflate a
        // fresh tree and add another root to parent.
        while (true) {
            // Inflating against parent with attach false gives the root layout params from parent
            // without adding it; the add happens below only when asked.
            View root = inflater.inflate(decodeId(-760828533), parent, false);
            if (attachToParent) {
                // With attachToParent true, parent must be non-null, or addView throws
                // NullPointerException.
                parent.addView(root);
                int guard = opaqueGuard[0];
                // opaque check on a fixed constant
                if (guard >= 0 && (guard & (0x4cde560 ^ guard)) == 0) {
                    continue;
                }
            }
            return bind(root);
        }
    }

    // XORs every byte of the value with a fixed key
    private static int decodeId(int value) {
        // Splits value into four bytes from low to high; the & 255 after each shift keeps a
        // negative input's sign bits out of the upper bytes.
        int[] bytes = new int[]{value & 255, value >> 8 & 255, value >> 16 & 255, value >> 24 & 255};
        int index = 0;
        while (index < bytes.length) {
            // Only the key's low byte 0xAD survives the & 255 on reassembly, so a byte 0x12
            // becomes 0xBF; XOR with the same byte reverses it, so decoding twice returns the
            // input.
            bytes[index] = bytes[index] ^ 0xa5619aad;
            ++index;
        }
        // Bytes return to their original positions; with a set top byte the result is a negative
        // int.
        return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
    }

    @NonNull
    public static ActivitySearchAppBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the twelve lookups, so when one returns null it still
        // holds that view's id, and the lookups after it never run.
        int id = ActivitySearchAppBinding.decodeId(-760893958);
        AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = ActivitySearchAppBinding.decodeId(-760894003);
            MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
            if (materialCardView != null) {
                id = ActivitySearchAppBinding.decodeId(-760894011);
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = ActivitySearchAppBinding.decodeId(-760893990);
                    MaterialCardView materialCardView2 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                    if (materialCardView2 != null) {
                        id = ActivitySearchAppBinding.decodeId(-760893995);
                        MaterialCardView materialCardView3 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                        if (materialCardView3 != null) {
                            // The RecyclerView is looked up before the search card, matching the
                            // constructor's parameter order rather than the on-screen order.
                            id = ActivitySearchAppBinding.decodeId(-760894450);
                            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = ActivitySearchAppBinding.decodeId(-760894436);
                                MaterialCardView materialCardView4 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                                if (materialCardView4 != null) {
                                    id = ActivitySearchAppBinding.decodeId(-760894437);
                                    AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatImageView != null) {
                                        id = ActivitySearchAppBinding.decodeId(-760894438);
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatImageView2 != null) {
                                            id = ActivitySearchAppBinding.decodeId(-760894442);
                                            AppCompatEditText appCompatEditText = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatEditText != null) {
                                                id = ActivitySearchAppBinding.decodeId(-760894385);
                                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (smartRefreshLayout != null) {
                                                    id = ActivitySearchAppBinding.decodeId(-760893555);
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (appCompatTextView != null) {
                                                        // All twelve children were found; the root is cast
                                                        // here, after every lookup has succeeded.
                                                        return new ActivitySearchAppBinding((CoordinatorLayout)rootView, appBarLayout, materialCardView, constraintLayout, materialCardView2, materialCardView3, recyclerView, materialCardView4, appCompatImageView, appCompatImageView2, appCompatEditText, smartRefreshLayout, appCompatTextView);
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
        // Reached only when some lookup returned null; getResourceName turns the failing id into
        // the name appended to the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ActivitySearchAppBinding.decodeString(0, 31, 16305).concat(resourceName));
    }

    /**
     * Returns end - start chars, each encodedChars[start + i] XORed with key and narrowed to a
     * char; start must not exceed end, and end must stay within the array.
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
