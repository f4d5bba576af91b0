/*
 * Static wrappers over the shortcut service and input content info. One wrapper disables shortcuts
 * with a message; the others read a shortcut's owning user and a content item's URI. Nothing is
 * cached, so each call goes straight to the object passed in.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.UserHandle;
import android.view.inputmethod.InputContentInfo;

import java.util.List;

public final class ShortcutDisableHelper {
    private static int[] magicValues = {58760525};

    /**
     * The list holds shortcut IDs. The message is what the launcher shows when the user taps a
     * pinned shortcut that has since been disabled.
     */
    public static void disableShortcuts(ShortcutManager shortcutManager, List list, CharSequence message) {
        shortcutManager.disableShortcuts(list, message);
        int i = magicValues[0];
        // Opaque check inserted by the obfuscator; it does not loop for the stored value.
        if (i >= 0) {
            while ((i & (0x31dee09 ^ i)) <= 0) {}
        }
    }

    /**
     * Gives the user profile that owns the shortcut.
     */
    public static UserHandle getUserHandle(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getUserHandle();
    }

    public static Uri getContentUri(InputContentInfo inputContentInfo) {
        return inputContentInfo.getContentUri();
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
            _steps[i] = _steps[i] ^ 0x12efaf92;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
