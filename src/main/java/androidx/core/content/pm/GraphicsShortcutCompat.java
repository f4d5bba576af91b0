package androidx.core.content.pm;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Region;
import android.os.Trace;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

public final class GraphicsShortcutCompat {

    /**
     * Each guard is a one-element array read by one setter below: H in setStableInsetsOf, F in
     * setShortcutLocusId, D in setViewLeftTopRightBottom and B in applyPaintBlendMode.
     */
    private static int[] guardTokenH = {70523922};

    private static int[] guardTokenF = {94800268};

    private static int[] guardTokenD = {98830865};

    private static int[] guardTokenB = {93241077};

    /**
     * Works byte by byte like the other unmask helpers, with key byte 0xB5, the low byte of
     * 0xa2ba6cb5. Bytes keep their positions, so unmaskTokenValue(0) is 0xB5B5B5B5 and a second
     * call undoes the first.
     */
    private static int unmaskTokenValue(int iArg) {
        byte[] bytes = new byte[4];

        bytes[3] = (byte) ((iArg >> 24) & 255);
        bytes[2] = (byte) ((iArg >> 16) & 255);
        bytes[1] = (byte) ((iArg >> 8) & 255);
        bytes[0] = (byte) (iArg & 255);

        int i = 0;
        while (i < bytes.length) {
            bytes[i] = (byte) (bytes[i] ^ 0xa2ba6cb5);
            i++;
        }

        return (bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16) | ((bytes[3] & 255) << 24);
    }

    /**
     * Finds the touch target for a given region.
     *
     * @param info   the touch delegate info
     * @param region the region
     * @return the accessibility node info for the target
     */
    public static AccessibilityNodeInfo findTouchTargetForRegion(
            AccessibilityNodeInfo.TouchDelegateInfo info, Region region) {
        return info.getTargetForRegion(region);
    }

    /**
     * Applies a blend mode to the paint.
     *
     * @param paint the paint
     * @param mode  the blend mode
     */
    public static void applyPaintBlendMode(Paint paint, BlendMode mode) {
        // The paint is changed before the guard is read, and the loop after it has no body and
        // writes no state.
        paint.setBlendMode(mode);
        int i = guardTokenB[0];
        if (i >= 0) {
            while (i % (0x5139c6d ^ i) <= 0) {
            }
        }
    }

    /**
     * Checks if trace is enabled.
     *
     * @return true if trace is enabled
     */
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    /**
     * Sets the leftTopRightBottom of a view.
     *
     * @param view   the view
     * @param left   the left position
     * @param top    the top position
     * @param right  the right position
     * @param bottom the bottom position
     */
    public static void setViewLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // As in applyPaintBlendMode, the bounds are set first and the guard is checked afterwards.
        view.setLeftTopRightBottom(left, top, right, bottom);
        int i = guardTokenD[0];
        if (i >= 0) {
            while (i % (0x2b3ab4b ^ i) <= 0) {
            }
        }
    }

    /**
     * Creates a Insets object.
     *
     * @param left   the left inset
     * @param top    the top inset
     * @param right  the right inset
     * @param bottom the bottom inset
     * @return the Insets object
     */
    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * Sets the locus id for a ShortcutInfo.
     *
     * @param builder the ShortcutInfo.Builder
     * @param locusId the locus id
     */
    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        // The locus id is set on the builder before the guard read. The builder is changed in
        // place and not returned.
        builder.setLocusId(locusId);
        int i = guardTokenF[0];
        if (i >= 0) {
            while (i % (0x272e915 ^ i) <= 0) {
            }
        }
    }

    /**
     * Gets the dst atop blend mode.
     *
     * @return the dst atop blend mode
     */
    public static BlendMode getDstAtopBlendMode() {
        return BlendMode.DST_ATOP;
    }

    /**
     * Sets the stable insets on the builder.
     *
     * @param builder the builder
     * @param insets  the stable insets
     */
    public static void setStableInsetsOf(WindowInsets.Builder builder, Insets insets) {
        // The insets are set before the guard is read, so the guard branch cannot skip them.
        builder.setStableInsets(insets);
        int i = guardTokenH[0];
        if (i >= 0) {
            int remainder;
            do {
                remainder = i % (0x1c619d4 ^ i);
                i = 70523922;
            } while (remainder != 70523922);
            return;
        }
    }

    /**
     * Gets the lighten blend mode.
     *
     * @return the lighten blend mode
     */
    public static BlendMode getLightenBlendMode() {
        return BlendMode.LIGHTEN;
    }
}
