package androidx.core.content.pm;

import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public final class InsetsShortcutCompat {

    /**
     * XORs each byte with 0x65, the low byte of 0xedf26665. unmaskTypeValue(0x65656565) is 0, and
     * two calls restore the input.
     */
    private static int unmaskTypeValue(int iArg) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((iArg >> 24) & 255);
        bytes[2] = (byte) ((iArg >> 16) & 255);
        bytes[1] = (byte) ((iArg >> 8) & 255);
        bytes[0] = (byte) (iArg & 255);
        
        int i = 0;
        while (i < bytes.length) {
            bytes[i] = (byte) (bytes[i] ^ 0xedf26665);
            i++;
        }
        return (bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16) | ((bytes[3] & 255) << 24);
    }

    /**
     * Gets the tappable element type.
     *
     * @return the tappable element type
     */
    public static int getTappableElementType() {
        // The result is a bit mask from WindowInsets.Type, meant to be OR-ed with other types, not
        // used as an index.
        return WindowInsets.Type.tappableElement();
    }

    /**
     * Gets the insets controller of a window.
     *
     * @param window the window
     * @return the insets controller
     */
    public static WindowInsetsController getWindowInsetsControllerOf(Window window) {
        return window.getInsetsController();
    }

    /**
     * Sets the system bars behavior.
     *
     * @param windowInsetsController the insets controller
     */
    public static void applySystemBarsBehavior(WindowInsetsController windowInsetsController) {
        // The value 2 is WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so hidden
        // bars come back on a swipe. The value is fixed, and callers cannot choose another
        // behavior here.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    /**
     * Gets the initial text before the cursor.
     *
     * @param editorInfo the editor info
     * @param i         the number of characters
     * @param i2        the flags
     * @return the text before the cursor
     */
    public static CharSequence getTextBeforeCursor(EditorInfo editorInfo, int i, int i2) {
        // i2 takes bits such as InputConnection.GET_TEXT_WITH_STYLES. The result may be null when
        // the editor set no initial text.
        return editorInfo.getInitialTextBeforeCursor(i, i2);
    }

    /**
     * Gets the current alpha of a windowInsetsAnimationController.
     *
     * @param windowInsetsAnimationController the controller
     * @return the current alpha
     */
    public static float getCurrentAlphaOf(WindowInsetsAnimationController windowInsetsAnimationController) {
        return windowInsetsAnimationController.getCurrentAlpha();
    }

    /**
     * Gets the view insets controller.
     *
     * @param view the view
     * @return the insets controller
     */
    public static WindowInsetsController getViewInsetsController(View view) {
        // Returns null when the view is not attached and has no window to take a controller from.
        return view.getWindowInsetsController();
    }

    /**
     * Gets the interpolated fraction of a windowInsetsAnimation.
     *
     * @param windowInsetsAnimation the animation
     * @return the interpolated fraction
     */
    public static float getInterpolatedFractionOf(WindowInsetsAnimation windowInsetsAnimation) {
        // This is the fraction after the interpolator, so an overshooting interpolator can push it
        // outside 0..1.
        return windowInsetsAnimation.getInterpolatedFraction();
    }

    /**
     * Gets the shortcuts list.
     *
     * @param shortcutManager the shortcut manager
     * @param flags          the flags
     * @return the shortcuts list
     */
    public static List getShortcutsList(ShortcutManager shortcutManager, int flags) {

        // flags are ShortcutManager.FLAG_MATCH_* bits. The raw List carries ShortcutInfo elements
        // with no compile-time check.
        return shortcutManager.getShortcuts(flags);
    }
}
