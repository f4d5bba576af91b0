package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutLabelCompat {
    private static int[] labelGuard = {82921988};

    /**
     * Key byte is 0x32, the low byte of 0xa1236832. unmaskLabelValue(0) is 0x32323232.
     */
    private static int unmaskLabelValue(int iArg) {
        byte[] b = new byte[4];
        b[3] = (byte) ((iArg >> 24) & 255);
        b[2] = (byte) ((iArg >> 16) & 255);
        b[1] = (byte) ((iArg >> 8) & 255);
        b[0] = (byte) (iArg & 255);

        int m = 0;
        while (m < b.length) {
            b[m] = (byte) (b[m] ^ 0xa1236832);
            m++;
        }

        return ((b[0] & 255) | ((b[1] & 255) << 8) | ((b[2] & 255) << 16) | ((b[3] & 255) << 24));
    }

    /**
     * Removes a list of dynamic shortcuts.
     *
     * @param shortcutManager the shortcut manager
     * @param list            the list of shortcuts
     */
    public static void removeDynamicShortcutList(ShortcutManager shortcutManager, List list) {
        // removeDynamicShortcuts takes shortcut id strings, not ShortcutInfo objects. The guard is
        // read only after the removal.
        shortcutManager.removeDynamicShortcuts(list);
        int i = labelGuard[0];
    }

    /**
     * Gets the manifest shortcut list.
     *
     * @param shortcutManager the shortcut manager
     * @return the manifest shortcut list
     */
    public static List getManifestShortcutList(ShortcutManager shortcutManager) {
        return shortcutManager.getManifestShortcuts();
    }

    /**
     * Gets the long label of the shortcut info.
     *
     * @param shortcutInfo the shortcut info
     * @return the long label
     */
    public static CharSequence getLongLabelOf(ShortcutInfo shortcutInfo) {
        // May be null when the shortcut has no long label.
        return shortcutInfo.getLongLabel();
    }
}
