/*
 * Typed view holder for the activity_aaa layout: a CoordinatorLayout root with an app bar, three
 * cards, a bottom ConstraintLayout and a title text view. Both inflate overloads inflate the
 * layout unattached, optionally add the root to a parent, and hand it to bind. bind looks up every
 * child by id in a fixed order and builds the object only when all six are found. Otherwise it
 * throws a NullPointerException whose message is a decoded prefix followed by the missing view's
 * resource name.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.calvotec.filebrowser.R;

public final class ActivityAaaBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to CoordinatorLayout.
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
    public final AppCompatTextView title;

    private ActivityAaaBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
                               @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom,
                               @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
                               @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The layout is always inflated unattached so bind receives the layout's own root; a
        // non-null parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_aaa, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAaaBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id still set to the view that was not found, and only a
        // full set reaches the return. For example, if cardOne is absent, appBarLayout, back and
        // bottom are found, id stays R.id.cardOne, and title is never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.cardOne;
            MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.cardTwo;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityAaaBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom, cardOne,
                    cardTwo, title);
        }
        // getResourceName gives the full package:type/entry name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decodeString(0, 31, 13427).concat(missingId));
    }

    // Rebuilds a string from XOR-masked char codes.
    private static String decodeString(int fromIndex, int toIndex, int key) {
        char[] originLetters = new char[toIndex - fromIndex];
        for (int i = 0; i < toIndex - fromIndex; ++i) {
            // Each char is the table entry XORed with key. The result length is toIndex minus
            // fromIndex, here 31, matching the table's 31 entries.
            originLetters[i] = (char) (charCodes[fromIndex + i] ^ key);
        }
        return new String(originLetters);
    }

    private final static short[] charCodes = new short[]{
            13374, 13338, 13312, 13312, 13338, 13341, 13332, 13395, 13313, 13334, 13314,
            13318, 13338, 13313, 13334, 13335, 13395, 13317, 13338, 13334, 13316, 13395,
            13316, 13338, 13319, 13339, 13395, 13370, 13367, 13385, 13395
    };
}
