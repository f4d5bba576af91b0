/*
 * Static wrappers that read a shortcut's enabled state and rank, report shortcut use by ID, and
 * read the MIME types an editor accepts for committed content. No state is shared between them.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

public final class ShortcutUsageHelper {
    private static int[] magicValues = {57116219};

    public static boolean isEnabled(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isEnabled();
    }

    /**
     * The id must match a published shortcut; the launcher can use these reports to rank
     * predictions.
     */
    public static void reportShortcutUsed(ShortcutManager shortcutManager, String id) {
        shortcutManager.reportShortcutUsed(id);
        int i = magicValues[0];
        // Opaque check inserted by the obfuscator.
        if (i >= 0) {
            int masked;
            do {
                masked = i & (0x242237b ^ i);
                i = 19235840;
            } while (masked != 19235840);
            return;
        }
    }

    /**
     * Returns the EditorInfo's own array without copying, so writing into the result changes the
     * editor's declared types. The field is null when the editor accepts no rich content.
     */
    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        return editorInfo.contentMimeTypes;
    }

    /**
     * Rank orders shortcuts within their activity, with lower values coming first.
     */
    public static int getRank(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getRank();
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
            _steps[i] = _steps[i] ^ 0xbb21a438;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
