/*
 * Binds an inflated folder screen to typed fields for eleven views: a CoordinatorLayout root, an
 * app bar, four cards, a bottom ConstraintLayout, two text views, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree from an encoded layout id, optionally adds it to a
 * parent, and hands it to bind. bind resolves each child id through decodeId, checks them in a
 * fixed order, and builds the binding only when all are found. Otherwise it throws with a message
 * built by decodeString from encodedChars plus the missing view's resource name.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLanzouFolderBinding implements ViewBinding {
    /**
     * Read only by inflate on the attachToParent path, where it feeds the loop's continue check.
     */
    private static int[] opaqueGuard;

    static {
        opaqueGuard = new int[]{91729568};
    }

    /**
     * Thirty-one encoded characters that decodeString turns into the missing-view message prefix;
     * bind decodes all of them with one key.
     */
    private static short[] encodedChars = {9016, 8988, 8966, 8966, 8988, 8987, 8978, 9045, 8967, 8976, 8964, 8960, 8988, 8967,
            8976, 8977, 9045, 8963, 8988, 8976, 8962, 9045, 8962, 8988, 8961, 8989, 9045, 9020, 9009, 9039, 9045};

    /**
     * Returned by getRoot; bind casts its argument to this type only after every child lookup
     * succeeds, so a root of another class fails at that point with ClassCastException.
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
    public final AppCompatTextView content;

    @NonNull
    public final MaterialCardView contentCard;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Only bind calls this, after each of its ten lookups returned non-null.
     */
    private ActivityLanzouFolderBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
            @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
            @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView content,
            @NonNull MaterialCardView contentCard, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.content = content;
        this.contentCard = contentCard;
        this.rv = rv;
        this.srl = srl;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The loop leaves only through return bind(root); each pass that reached continue would
        // inflate a fresh tree.
        while (true) {
            // Inflating against parent with attach false gives the root layout params from parent
            // without adding it; the add is done below only when asked.
            View root = inflater.inflate(decodeId(743986032), parent, false);
            if (attachToParent) {
                // A true attachToParent needs a non-null parent, or addView throws
                // NullPointerException.
                parent.addView(root);
                // Worked: 0x43cd12b ^ 91729568 is 21725067, and 91729568 = 4 × 21725067 + 4829300,
                // so the remainder is 4829300.
                int guard = opaqueGuard[0];
                // opaque check on a fixed constant; false for the stored value
                if (guard >= 0 && guard % (0x43cd12b ^ guard) == 0) {
                    // Had the check held, this would add a second root to parent on the next pass.
                    continue;
                }
            }
            return bind(root);
        }
    }

    // XORs every byte of the value with a fixed key
    private static int decodeId(int value) {
        // Splits value into four bytes from low to high; masking after the shift keeps sign bits
        // of a negative value out.
        int[] bytes = new int[]{value & 255, value >> 8 & 255, value >> 16 & 255, value >> 24 & 255};
        int index = 0;
        while (index < bytes.length) {
            // Only the key's low byte 0x53 survives the & 255 on reassembly, so a byte 0x12
            // becomes 0x41; XOR with the same byte undoes itself, so the mapping is its own
            // inverse.
            bytes[index] = bytes[index] ^ 0x3a4bfb53;
            ++index;
        }
        // Bytes are put back in their original positions, so only their values change.
        return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
    }

    @NonNull
    public static ActivityLanzouFolderBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so on failure it names the first view that was
        // missing, and later lookups never run.
        int id = decodeId(744182532);
        AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = decodeId(744182579);
            MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
            if (materialCardView != null) {
                id = decodeId(744182587);
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = decodeId(744182564);
                    MaterialCardView materialCardView2 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                    if (materialCardView2 != null) {
                        id = decodeId(744182571);
                        MaterialCardView materialCardView3 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                        if (materialCardView3 != null) {
                            id = decodeId(744182726);
                            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView != null) {
                                id = decodeId(744182724);
                                MaterialCardView materialCardView4 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                                if (materialCardView4 != null) {
                                    id = decodeId(744182512);
                                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = decodeId(744182449);
                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (smartRefreshLayout != null) {
                                            id = decodeId(744182131);
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatTextView2 != null) {
                                                return new ActivityLanzouFolderBinding((CoordinatorLayout)rootView, appBarLayout, materialCardView, constraintLayout, materialCardView2, materialCardView3, appCompatTextView, materialCardView4, recyclerView, smartRefreshLayout, appCompatTextView2);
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
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ActivityLanzouFolderBinding.decodeString(0, 31, 9077).concat(resourceName));
    }

    /**
     * Returns end - start chars, each encodedChars[start + i] XORed with key and narrowed to a
     * char; end must stay within the array and not fall below start.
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
