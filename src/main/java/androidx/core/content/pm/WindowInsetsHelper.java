/*
 * Static wrappers that remove a controllable-insets listener, read animation bounds and insets
 * that ignore visibility, and check whether a shortcut is cached. Each makes one framework call
 * and keeps no state.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    /**
     * The listener must be the same instance that was added, or nothing is removed.
     */
    public static void removeControllableInsetsListener(WindowInsetsController windowInsetsController, WindowInsetsController.OnControllableInsetsChangedListener listener) {
        windowInsetsController.removeOnControllableInsetsChangedListener(listener);
    }

    /**
     * Gives the insets as they are when the animated types are fully shown.
     */
    public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }

    /**
     * This is true when the shortcut is kept in the cache rather than being dynamic or pinned.
     */
    public static boolean isCached(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }

    /**
     * The framework throws IllegalArgumentException if typeMask includes the IME type, since IME
     * insets depend on visibility.
     */
    public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int typeMask) {
        return windowInsets.getInsetsIgnoringVisibility(typeMask);
    }

    // Unused byte-wise XOR helper.
    private static int scramble(int _seed) {
        int _hash = _seed;
        int[] _steps = new int[4];
        _steps[0] = _hash & 255;
        _steps[1] = (_hash >>> 8) & 255;
        _steps[2] = (_hash >>> 16) & 255;
        _steps[3] = (_hash >>> 24) & 255;
        for (int i = 0; i < _steps.length; i++) {
            _steps[i] = _steps[i] ^ 0x593b6892;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
