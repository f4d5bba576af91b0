/*
 * Wraps two platform calls: releasing an input content permission and removing all dynamic
 * shortcuts. Each call runs inside a do-while loop whose exit test reads a static one-element
 * guard array.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutManager;
import android.view.inputmethod.InputContentInfo;

public final class InputShortcutPermissionCompat {
    private static int[] releaseGuard = {64900366};

    private static int[] clearGuard = {17117157};

    /**
     * Splits the int into four bytes, lowest first, and XORs each one with the constant. The byte
     * cast keeps only its low byte, 0xdf. The bytes are then put back together, so 0x01 becomes
     * 0xdfdfdfde.
     */
    private static int unmaskPermissionValue(int iArg) {
        byte[] b = new byte[4];
        b[3] = (byte) ((iArg >> 24) & 255);
        b[2] = (byte) ((iArg >> 16) & 255);
        b[1] = (byte) ((iArg >> 8) & 255);
        b[0] = (byte) (iArg & 255);

        int i = 0;
        while (i < b.length) {
            b[i] = (byte) (b[i] ^ 0x1a7156df);
            i++;
        }

        return (b[0] & 255) | ((b[1] & 255) << 8) | ((b[2] & 255) << 16) | ((b[3] & 255) << 24);
    }

    /**
     * Releases the input permission.
     *
     * @param inputContentInfo the input content info
     */
    public static void releaseInputPermission(InputContentInfo inputContentInfo) {

        int guard;
        // The body runs at least once, so the permission is released before the guard is read.
        do {
            inputContentInfo.releasePermission();
            guard = releaseGuard[0];
        } while (guard >= 0 && (guard & (0x5143143 ^ guard)) == 0);
    }

    /**
     * Clears all dynamic shortcuts.
     *
     * @param shortcutManager the shortcut manager
     */
    public static void clearDynamicShortcuts(ShortcutManager shortcutManager) {
        int guard;
        // Each pass removes every dynamic shortcut, then repeats only while the guard is
        // non-negative and its masked test gives zero.
        do {
            shortcutManager.removeAllDynamicShortcuts();
            guard = clearGuard[0];
        } while (guard >= 0 && (guard & (0x1a00f34 ^ guard)) == 0);
    }
}
