/*
 * Typed view holder for the activity_atlas layout: a CoordinatorLayout root holding an app bar,
 * three cards, a bottom ConstraintLayout, an extended floating action button, a Lottie animation
 * view, a RecyclerView and a title. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent and pass it to bind. bind resolves all nine children by id before
 * constructing the object. On the first miss it throws a NullPointerException carrying a decoded
 * prefix and that view's resource name.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calvotec.filebrowser.R;

public final class ActivityAtlasBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as CoordinatorLayout because bind casts the root view to
     * that class.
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
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Reached only from bind, once every lookup has returned a view, which is what makes the
     * NonNull annotations hold.
     */
    private ActivityAtlasBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
                                 @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom,
                                 @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
                                 @NonNull ExtendedFloatingActionButton fab,
                                 @NonNull LottieAnimationView lottie, @NonNull RecyclerView rv,
                                 @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.fab = fab;
        this.lottie = lottie;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Always unattached, so the value handed to bind is the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_atlas, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAtlasBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its resource name.
        int id;
        // Each miss leaves the labeled block with id holding the failed view's id. For example, if
        // fab is missing, the first five lookups succeed, id stays R.id.fab, and lottie, rv and
        // title are not searched.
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

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // LottieAnimationView comes from the Lottie library; the lookup only checks that a
            // view with this id exists.
            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CoordinatorLayout.
            return new ActivityAtlasBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
                    cardOne, cardTwo, fab, lottie, rv, title);
        }
        // getResourceName turns the id into its package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        // Decodes the 31-entry table with this class's key and appends the resource name.
        throw new NullPointerException(decodeString(0, 31, 9823).concat(missingId));
    }

    // Rebuilds a string from XOR-masked char codes.
    private static String decodeString(int fromIndex, int toIndex, int key) {
        // Array length is toIndex minus fromIndex; with 0 and 31 it covers the whole table.
        char[] originLetters = new char[toIndex - fromIndex];
        for (int i = 0; i < toIndex - fromIndex; ++i) {
            // Each masked code is XORed with key and narrowed to char.
            originLetters[i] = (char) (charCodes[fromIndex + i] ^ key);
        }
        return new String(originLetters);
    }

    /**
     * Only decodeString reads this table; its values pair with the key at the throw site.
     */
    private final static short[] charCodes = new short[]{
            9746, 9782, 9772, 9772, 9782, 9777, 9784, 9855, 9773, 9786, 9774,
            9770, 9782, 9773, 9786, 9787, 9855, 9769, 9782, 9786, 9768, 9855,
            9768, 9782, 9771, 9783, 9855, 9750, 9755, 9829, 9855
    };
}
