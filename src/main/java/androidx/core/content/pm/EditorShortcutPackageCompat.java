package androidx.core.content.pm;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

public final class EditorShortcutPackageCompat {

    /**
     * XORs every byte with 0x23, so unmaskMimeValue(0) is 0x23232323. XOR is its own inverse, so
     * two calls give the input back.
     */
    private static int unmaskMimeValue(int iArg) {
        byte[] arr = new byte[4];
        arr[3] = (byte) ((iArg >> 24) & 255);
        arr[2] = (byte) ((iArg >> 16) & 255);
        arr[1] = (byte) ((iArg >> 8) & 255);
        arr[0] = (byte) (iArg & 255);
        for (int i = 0; i < arr.length; i++) {
            arr[i] = (byte) (arr[i] ^ 0xecafac23);
        }
        return (arr[0] & 255) | ((arr[1] & 255) << 8) | ((arr[2] & 255) << 16) | ((arr[3] & 255) << 24);
    }

    /**
     * Sets the content MIME types for the editor.
     *
     * @param editorInfo       the editor info
     * @param contentMimeTypes the MIME types array
     */
    public static void setEditorMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Stores the array reference itself, so later writes to the caller's array show through
        // editorInfo. Any earlier value is replaced.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    /**
     * Gets the package of the shortcut info.
     *
     * @param shortcutInfo the shortcut info
     * @return the package name
     */
    public static String getShortcutPackage(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getPackage();
    }

    /**
     * Checks if the shortcut is immutable.
     *
     * @param shortcutInfo the shortcut info
     * @return true if immutable
     */
    public static boolean isShortcutImmutable(ShortcutInfo shortcutInfo) {
        // Immutable shortcuts come from the manifest and cannot be changed through the dynamic
        // shortcut calls.
        return shortcutInfo.isImmutable();
    }

    /**
     * Gets the max shortcut count per activity.
     *
     * @param shortcutManager the shortcut manager
     * @return the max count
     */
    public static int getShortcutLimitPerActivity(ShortcutManager shortcutManager) {
        return shortcutManager.getMaxShortcutCountPerActivity();
    }
}
