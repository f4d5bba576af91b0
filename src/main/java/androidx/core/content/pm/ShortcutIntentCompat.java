package androidx.core.content.pm;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;

public final class ShortcutIntentCompat {

    /**
     * Uses key byte 0x4D, the low byte of 0xca2c04d, so unmaskIntentValue(0) gives 0x4D4D4D4D.
     */
    private static int unmaskIntentValue(int i) {
        byte[] unmasked = new byte[4];
        unmasked[3] = (byte) ((i >> 24) & 255);
        unmasked[2] = (byte) ((i >> 16) & 255);
        unmasked[1] = (byte) ((i >> 8) & 255);
        unmasked[0] = (byte) (i & 255);

        int m = 0;
        while (m < unmasked.length) {
            unmasked[m] = (byte) (unmasked[m] ^ 0xca2c04d);
            m++;
        }

        return ((unmasked[0] & 255) | ((unmasked[1] & 255) << 8) | ((unmasked[2] & 255) << 16) | ((unmasked[3] & 255) << 24));
    }

    /**
     * Gets the intents of the shortcut info.
     *
     * @param shortcutInfo the shortcut info
     * @return the intents
     */
    public static Intent[] getShortcutIntents(ShortcutInfo shortcutInfo) {
        // The last intent in the array is the one launched. The earlier intents form the back
        // stack behind it.
        return shortcutInfo.getIntents();
    }

    /**
     * Adds dynamic shortcuts
     *
     * @param shortcutManager the shortcut manager
     * @param list            the list of shortcuts
     * @return true if successful
     */
    public static boolean addDynamicShortcutList(ShortcutManager shortcutManager, ArrayList list) {
        // The raw ArrayList must hold ShortcutInfo. The boolean from the manager is returned as is
        // and is false when rate limiting refuses the call.
        return shortcutManager.addDynamicShortcuts(list);
    }

    /**
     * Checks if the shortcut info has key fields only.
     *
     * @param shortcutInfo the shortcut info
     * @return true if key fields only
     */
    public static boolean isKeyFieldsOnly(ShortcutInfo shortcutInfo) {
        return shortcutInfo.hasKeyFieldsOnly();
    }
}
