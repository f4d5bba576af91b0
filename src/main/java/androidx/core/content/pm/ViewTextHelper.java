/*
 * Static wrappers over text layout, WebView, view accessibility, tooltip actions and permission
 * data, each forwarding one framework call. The only process-wide effect is the WebView data
 * directory suffix, which depends on when it is called.
 */
package androidx.core.content.pm;

import android.content.pm.PermissionInfo;
import android.text.PrecomputedText;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.TextView;

public final class ViewTextHelper {
    private static int[] magicValues = {57347865};

    /**
     * The params describe how the TextView measures text and are needed to build PrecomputedText
     * that matches it.
     */
    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * The framework throws IllegalStateException if this is called after any WebView has been
     * created in the process. It must therefore run early, and the suffix applies process-wide.
     */
    public static void setDataSuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
        int i = magicValues[0];
        // Opaque check inserted by the obfuscator; it does not loop for the stored value.
        if (i >= 0) {
            while (i % (0x23bae21 ^ i) <= 0) {}
        }
    }

    public static boolean isScreenReaderFocusable(View host) {
        return host.isScreenReaderFocusable();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getHideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    /**
     * The pos argument must lie within 0 to the text length. The result is the offset where the
     * paragraph holding pos begins.
     */
    public static int getParagraphStart(PrecomputedText text, int pos) {
        return text.getParagraphStart(pos);
    }

    /**
     * Gives the base protection level with any protection flags masked off.
     */
    public static int getProtection(PermissionInfo permInfo) {
        return permInfo.getProtection();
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
            _steps[i] = _steps[i] ^ 0xa3a8ca25;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
