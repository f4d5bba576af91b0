/*
 * Static helpers that forward single calls to Android framework objects for accessibility nodes,
 * package signing data, precomputed text and window insets. The methods keep no state of their own
 * and need no call order. Each returned value comes straight from the object passed in, so null
 * results and exceptions are those of the framework call.
 */
package androidx.core.content.pm;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.text.PrecomputedText;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityPaneHelper {
    private static int[] magicValues = {19721926};

    /**
     * Returns the node's pane title, which is null when the node has not been marked as a pane.
     */
    public static CharSequence getPaneTitle(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getPaneTitle();
    }

    public static boolean isHeading(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isHeading();
    }

    /**
     * Gives the signing certificates recorded for the package. The framework returns null here
     * when the package is signed by multiple signers rather than a rotated chain.
     */
    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    /**
     * The framework rejects metric-affecting spans on precomputed text with an
     * IllegalArgumentException, because its measurements are fixed once it is built.
     */
    public static void setSpan(PrecomputedText text, Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
        int i = magicValues[0];
        // Opaque check inserted by the obfuscator; it exits on the first pass.
        if (i >= 0) {
            int remainder;
            do {
                remainder = i % (0x44e2496 ^ i);
                i = 19721926;
            } while (remainder != 19721926);
            return;
        }
    }

    /**
     * WindowInsets are immutable, so the caller must use the returned copy; the argument keeps its
     * display cutout.
     */
    public static WindowInsets consumeDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.consumeDisplayCutout();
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
            _steps[i] = _steps[i] ^ 0xd1ed2134;
        }
        return (_steps[0] & 255) | ((_steps[1] & 255) << 8) | ((_steps[2] & 255) << 16) | ((_steps[3] & 255) << 24);
    }
}
