/*
 * Static wrappers that read a shortcut's categories and extras, replace an app's dynamic
 * shortcuts, and read the link URI of input content. Each method makes exactly one framework call
 * and keeps nothing between calls.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.inputmethod.InputContentInfo;

import java.util.ArrayList;
import java.util.Set;

public final class ShortcutExtrasHelper {
    /**
     * The framework returns null when the shortcut was built without categories.
     */
    public static Set getCategories(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getCategories();
    }

    public static PersistableBundle getExtras(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getExtras();
    }

    /**
     * Replaces the app's entire set of dynamic shortcuts with this list. The call returns false
     * when the service rate-limits it.
     */
    public static boolean setDynamicShortcuts(ShortcutManager shortcutManager, ArrayList arrayList) {
        return shortcutManager.setDynamicShortcuts(arrayList);
    }

    /**
     * The link URI is optional on InputContentInfo, so null is a normal result.
     */
    public static Uri getLinkUri(InputContentInfo inputContentInfo) {
        return inputContentInfo.getLinkUri();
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
            _steps[i] = _steps[i] ^ 0x91f170cb;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
