/*
 * Typed view holder for the activity_app_details layout, with seventeen child views under a
 * CoordinatorLayout root, including text views, images, cards, a download button, a RecyclerView
 * and a WebView. inflate inflates the layout unattached, optionally adds the root to a parent, and
 * passes it to bind, which is the only caller of the private constructor. bind resolves the
 * children one by one in field order. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first missing id after a decoded prefix.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calvotec.filebrowser.R;

public final class ActivityAppDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialCardView back;

    /**
     * Unlike the other bindings in this package, bottom is typed as a MaterialCardView here, so a
     * view of another class under this id would fail the cast at lookup.
     */
    @NonNull
    public final MaterialCardView bottom;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final MaterialButton download;

    @NonNull
    public final AppCompatTextView hot;

    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView info;

    /**
     * Bound to the info_image id; the field uses the camel-case form of that name.
     */
    @NonNull
    public final AppCompatImageView infoImage;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView size;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final WebView webview;

    /**
     * Private: only bind constructs instances, after every lookup has succeeded, so no field is
     * ever null.
     */
    private ActivityAppDetailsBinding(@NonNull CoordinatorLayout rootView,
                                      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
                                      @NonNull MaterialCardView bottom, @NonNull MaterialCardView cardOne,
                                      @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView content,
                                      @NonNull MaterialButton download, @NonNull AppCompatTextView hot,
                                      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
                                      @NonNull AppCompatTextView info, @NonNull AppCompatImageView infoImage,
                                      @NonNull AppCompatTextView name, @NonNull RecyclerView rv,
                                      @NonNull AppCompatTextView size, @NonNull AppCompatTextView title,
                                      @NonNull WebView webview) {
        // Stores each argument unchanged; the fields are final and are set only here.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.content = content;
        this.download = download;
        this.hot = hot;
        this.iconCard = iconCard;
        this.image = image;
        this.info = info;
        this.infoImage = infoImage;
        this.name = name;
        this.rv = rv;
        this.size = size;
        this.title = title;
        this.webview = webview;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is inflated without parent layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own root view, which bind expects; the
        // parent, if given, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_app_details, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; the root is added after inflation instead of by
            // the inflater.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order and stop at the first miss, leaving id on the view that
        // failed. For example, if image is absent, the nine views from appBarLayout to iconCard
        // are found, id stays R.id.image, and the seven later views are never searched.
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
            MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.download;
            MaterialButton download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.hot;
            AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }

            id = R.id.iconCard;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // The id keeps its underscore; only the local and field name are camel-cased.
            id = R.id.info_image;
            AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.size;
            AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webview;
            // Last lookup; getting past it means all seventeen children were found.
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Casts the given root to CoordinatorLayout; a root of another class throws
            // ClassCastException even when every child was found.
            return new ActivityAppDetailsBinding((CoordinatorLayout) rootView, appBarLayout, back,
                    bottom, cardOne, cardTwo, content, download, hot, iconCard, image, info,
                    infoImage, name, rv, size, title, webview);
        }
        // Converts the failed id to its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix is decoded from all 31 entries of charCodes with the key used at this call.
        throw new NullPointerException(decodeString(0, 31, 9282).concat(missingId));
    }

    // Rebuilds a string from XOR-masked char codes.
    private static String decodeString(int fromIndex, int toIndex, int key) {
        // Result length is toIndex minus fromIndex; indexes beyond the table's end throw
        // ArrayIndexOutOfBoundsException.
        char[] originLetters = new char[toIndex - fromIndex];
        for (int i = 0; i < toIndex - fromIndex; ++i) {
            // XOR with key recovers each char; the cast keeps the low 16 bits.
            originLetters[i] = (char) (charCodes[fromIndex + i] ^ key);
        }
        return new String(originLetters);
    }

    /**
     * Read only by decodeString; the values decode correctly only with the key passed at the throw
     * site above.
     */
    private final static short[] charCodes = new short[]{
            9231, 9259, 9265, 9265, 9259, 9260, 9253, 9314, 9264, 9255, 9267,
            9271, 9259, 9264, 9255, 9254, 9314, 9268, 9259, 9255, 9269, 9314,
            9269, 9259, 9270, 9258, 9314, 9227, 9222, 9336, 9314
    };
}
