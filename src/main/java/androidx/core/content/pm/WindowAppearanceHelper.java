/*
 * Static wrappers for window appearance, insets visibility and animation, long-lived shortcut
 * removal, and GNSS satellite data. Only the appearance call changes visible state; the others
 * read values or forward a shortcut list.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutManager;
import android.location.GnssStatus;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.List;

public final class WindowAppearanceHelper {
    private static int[] magicValues = {26338052};

    /**
     * Value 8 and mask 8 both select APPEARANCE_LIGHT_STATUS_BARS. The call therefore turns on
     * dark status bar icons and leaves every other appearance bit unchanged, because only bits in
     * the mask are written.
     */
    public static void setSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static boolean isVisible(WindowInsets windowInsets, int types) {
        return windowInsets.isVisible(types);
    }

    /**
     * The list holds IDs of long-lived shortcuts to remove.
     */
    public static void removeLongLivedShortcuts(ShortcutManager shortcutManager, List list) {
        int i;
        // Opaque check inserted by the obfuscator; it does not repeat for the stored value.
        do {
            shortcutManager.removeLongLivedShortcuts(list);
            i = magicValues[0];
        } while (i >= 0 && (i & (0x3aefc6e ^ i)) == 0);
    }

    /**
     * The satIndex argument must be between 0 and the status's satellite count minus one.
     */
    public static boolean hasBasebandCn0DbHz(GnssStatus gnssStatus, int satIndex) {
        return gnssStatus.hasBasebandCn0DbHz(satIndex);
    }

    /**
     * Returns the interpolator that maps the animation's elapsed fraction to inset progress; it
     * may be null.
     */
    public static Interpolator getInterpolator(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getInterpolator();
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
            _steps[i] = _steps[i] ^ 0xfaeb2ede;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
