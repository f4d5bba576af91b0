/*
 * Static wrappers that read the shortcut service's maximum icon height and a shortcut's
 * last-change time, and request access to committed input content. No state is shared, and the
 * methods can be called in any order.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.InputContentInfo;

public final class ShortcutInputHelper {
    private static int[] magicValues = {77352549};

    public static int getIconMaxHeight(ShortcutManager shortcutManager) {
        return shortcutManager.getIconMaxHeight();
    }

    /**
     * The timestamp is in milliseconds since the epoch, on the same scale as
     * System.currentTimeMillis.
     */
    public static long getLastChangedTimestamp(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLastChangedTimestamp();
    }

    /**
     * This grants temporary read access to the content URI. It should be called before that URI is
     * opened and later undone with releasePermission on the same object.
     */
    public static void requestInputPermission(InputContentInfo inputContentInfo) {
        inputContentInfo.requestPermission();
        int i = magicValues[0];
        // Opaque check inserted by the obfuscator; it exits on the first pass.
        if (i >= 0) {
            int masked;
            do {
                masked = i & (0x5300eca ^ i);
                i = 9191461;
            } while (masked != 9191461);
            return;
        }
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
            _steps[i] = _steps[i] ^ 0xa0689630;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
