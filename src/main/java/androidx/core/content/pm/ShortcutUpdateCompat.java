package androidx.core.content.pm;

import android.content.ClipDescription;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.InputContentInfo;

import java.util.ArrayList;

public final class ShortcutUpdateCompat {


    /**
     * XORs each byte with 0x17. unmaskUpdateValue(0) is 0x17171717.
     */
    private static int unmaskUpdateValue(int i) {
        byte[] updates = new byte[4];
        updates[3] = (byte) ((i >> 24) & 255);
        updates[2] = (byte) ((i >> 16) & 255);
        updates[1] = (byte) ((i >> 8) & 255);
        updates[0] = (byte) (i & 255);

        int k = 0;
        while (k < updates.length) {
            updates[k] = (byte) (updates[k] ^ 0xc312a517);
            k++;
        }

        return (updates[0] & 255) | ((updates[1] & 255) << 8) | ((updates[2] & 255) << 16) | ((updates[3] & 255) << 24);
    }

    /**
     * Updates a list of shortcuts.
     *
     * @param shortcutManager the shortcut manager
     * @param list            the list of shortcuts
     * @return true if successful
     */
    public static boolean updateShortcutList(ShortcutManager shortcutManager, ArrayList list) {
        // Only shortcuts whose ids already exist are updated. The result is false when rate
        // limiting refuses the call.
        return shortcutManager.updateShortcuts(list);
    }

    /**
     * Gets the description of the input content info.
     *
     * @param inputContentInfo the input content info
     * @return the clip description
     */
    public static ClipDescription getInputDescription(InputContentInfo inputContentInfo) {
        // Holds the MIME types of the committed content.
        return inputContentInfo.getDescription();
    }
}
