/*
 * Binds the main screen layout to typed fields for four views: a CoordinatorLayout root, a
 * BottomNavigationView, a card and a ViewPager2. inflate builds the tree from an encoded layout
 * id, optionally adds it to a parent, and then calls bind. bind decodes each child id with
 * decodeId and checks the three children in order; it returns a binding only if all are present.
 * Otherwise it throws, using a prefix rebuilt by decodeString plus the missing view's resource
 * name.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
    private static int[] opaqueGuard;

    static {
        opaqueGuard = new int[]{27485031};
    }

    /**
     * Thirty-one encoded characters that decodeString XORs into the error prefix; bind always
     * decodes the full range.
     */
    private static short[] encodedChars = {11410, 11446, 11436, 11436, 11446, 11441, 11448, 11519, 11437, 11450, 11438, 11434,
            11446, 11437, 11450, 11451, 11519, 11433, 11446, 11450, 11432, 11519, 11432, 11446, 11435, 11447, 11519,
            11414, 11419, 11493, 11519};

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView bubbleTabBar;

    @NonNull
    public final MaterialCardView navigation;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Only bind calls this, after all three child lookups returned non-null.
     */
    private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BottomNavigationView bubbleTabBar, @NonNull MaterialCardView navigation,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.bubbleTabBar = bubbleTabBar;
        this.navigation = navigation;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        while (true) {
            // Inflating against parent with attach false gives the root parent layout params; a
            // true attachToParent then needs a non-null parent for addView.
            View root = inflater.inflate(decodeId(-1127693337), parent, false);
            if (attachToParent) {
                parent.addView(root);
                // Worked: 0x4715e7a ^ 27485031 is 97664285, larger than the guard, so the
                // remainder is 27485031 itself and never 0; the loop returns on its first pass.
                int guard = opaqueGuard[0];
                // opaque check on a fixed constant
                if (guard >= 0 && guard % (0x4715e7a ^ guard) == 0) {
                    continue;
                }
            }
            return bind(root);
        }
    }

    // XORs every byte of the value with a fixed key
    private static int decodeId(int value) {
        int[] bytes = new int[]{value & 255, value >> 8 & 255, value >> 16 & 255, value >> 24 & 255};
        int index = 0;
        while (index < bytes.length) {
            // Only the low key byte 0xC3 survives the & 255 on reassembly, so a byte 0x12 becomes
            // 0xD1; bytes keep their positions, and a negative input can yield a negative result
            // through the top byte.
            bytes[index] = bytes[index] ^ 0xa1344c3;
            ++index;
        }
        return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so on failure it identifies the first missing
        // child for the message below.
        int id = decodeId(-1127496786);
        BottomNavigationView bubbleTabBar = (BottomNavigationView)ViewBindings.findChildViewById(rootView, id);
        if (bubbleTabBar != null) {
            id = decodeId(-1127497049);
            MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
            if (materialCardView != null) {
                id = decodeId(-1127497219);
                ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                if (viewPager2 != null) {
                    return new ActivityMainBinding((CoordinatorLayout)rootView, bubbleTabBar, materialCardView, viewPager2);
                }
            }
        }
        // Reached only if some lookup returned null; the failing id's resource name is appended to
        // the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ActivityMainBinding.decodeString(0, 31, 11487).concat(resourceName));
    }

    /**
     * Returns end - start chars, each encodedChars[start + i] XORed with key and cut to a char;
     * end must not pass the array length.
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
