/*
 * Static wrappers that read a shortcut's ID and its manifest origin, and the maximum icon width
 * the shortcut service accepts. There is no shared state.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutIdHelper {
    /**
     * This is true only for shortcuts published from the app's manifest resource.
     */
    public static boolean isDeclaredInManifest(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDeclaredInManifest();
    }

    public static String getId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getId();
    }

    /**
     * The width is in pixels; larger icon bitmaps should be scaled down to it.
     */
    public static int getIconMaxWidth(ShortcutManager shortcutManager) {
        return shortcutManager.getIconMaxWidth();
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
            _steps[i] = _steps[i] ^ 0x7cf5eb65;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
