package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;

public final class ShortcutPinnedCompat {


    /**
     * XORs each of the four bytes with 0x71. unmaskPinnedValue(0) is 0x71717171, and applying the
     * method twice restores the input.
     */
    private static int unmaskPinnedValue(int iArg) {
        byte[] b1 = new byte[4];
        b1[3] = (byte) ((iArg >> 24) & 255);
        b1[2] = (byte) ((iArg >> 16) & 255);
        b1[1] = (byte) ((iArg >> 8) & 255);
        b1[0] = (byte) (iArg & 255);

        int i = 0;
        while (i < b1.length) {
            b1[i] = (byte) (b1[i] ^ 0x64fbcc71);
            i++;
        }

        return (b1[0] & 255) | ((b1[1] & 255) << 8) | ((b1[2] & 255) << 16) | ((b1[3] & 255) << 24);
    }

    /**
     * Checks if the shortcut info is pinned.
     *
     * @param shortcutInfo the shortcut info
     * @return true if pinned
     */
    public static boolean isInfoPinned(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isPinned();
    }
}
