/*
 * Static wrappers that query whether a shortcut is dynamic and re-enable shortcuts by ID through
 * the shortcut service. They hold no state between calls, and results and errors come from the
 * framework unchanged.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;

public final class ShortcutEnableHelper {
    private static int[] magicValues = {10073760};

    public static boolean isDynamic(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDynamic();
    }

    /**
     * The raw ArrayList is passed on unchecked, so the caller must ensure it holds String shortcut
     * IDs.
     */
    public static void enableShortcuts(ShortcutManager shortcutManager, ArrayList arrayList) {
        shortcutManager.enableShortcuts(arrayList);
        int i = magicValues[0];
        // Opaque check inserted by the obfuscator.
        if (i >= 0) {
            int masked;
            do {
                masked = i & (0x133c203 ^ i);
                i = 8926368;
            } while (masked != 8926368);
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
            _steps[i] = _steps[i] ^ 0xce7bbad;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
