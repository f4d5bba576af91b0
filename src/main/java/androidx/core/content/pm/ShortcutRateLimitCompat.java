package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutRateLimitCompat {

    /**
     * Key byte is 0x7F, so unmaskRateValue(0) is 0x7F7F7F7F, and two calls restore the input.
     */
    private static int unmaskRateValue(int iArg) {
        byte[] unmasked = new byte[4];
        unmasked[3] = (byte) ((iArg >> 24) & 255);
        unmasked[2] = (byte) ((iArg >> 16) & 255);
        unmasked[1] = (byte) ((iArg >> 8) & 255);
        unmasked[0] = (byte) (iArg & 255);
        int i = 0;
        while (i < unmasked.length) {
            unmasked[i] = (byte) (unmasked[i] ^ 0xe362c67f);
            i++;
        }
        return ((unmasked[0] & 255) | ((unmasked[1] & 255) << 8) | ((unmasked[2] & 255) << 16) | ((unmasked[3] & 255) << 24));
    }

    /**
     * Checks if the shortcut rate limit is active.
     *
     * @param shortcutManager the shortcut manager
     * @return true if rate limit active
     */
    public static boolean isRateLimitActive(ShortcutManager shortcutManager) {
        // While this is true, the calls that change dynamic shortcuts, such as addDynamicShortcuts
        // and updateShortcuts, can return false.
        return shortcutManager.isRateLimitingActive();
    }

    /**
     * Gets the short label of the shortcut info.
     *
     * @param shortcutInfo the shortcut info
     * @return the short label
     */
    public static CharSequence getShortLabelOf(ShortcutInfo shortcutInfo) {
        // May be null when the shortcut has no short label.
        return shortcutInfo.getShortLabel();
    }
}
