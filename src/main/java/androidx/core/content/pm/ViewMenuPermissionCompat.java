/*
 * Groups thin static wrappers over unrelated platform calls: menu group dividers, span lookup in
 * precomputed text, localized digit strings, async handler creation, screen reader focus and
 * permission protection flags. Each method passes its arguments straight through and returns the
 * platform result.
 */
package androidx.core.content.pm;

import android.content.pm.PermissionInfo;
import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.Menu;
import android.view.View;

public final class ViewMenuPermissionCompat {
    private static int[] guardWord = {36146219};

    /**
     * Splits the int into four bytes, XORs each with the low byte 0x3f and puts them back
     * together, so 0x01 becomes 0x3f3f3f3e.
     */
    private static int unmaskFlags(int iArg) {
        byte[] flags = new byte[4];
        flags[3] = (byte) ((iArg >> 24) & 255);
        flags[2] = (byte) ((iArg >> 16) & 255);
        flags[1] = (byte) ((iArg >> 8) & 255);
        flags[0] = (byte) (iArg & 255);
        int k = 0;
        while (k < flags.length) {
            flags[k] = (byte) (flags[k] ^ 0x2a5af43f);
            k++;
        }
        return (flags[0] & 255) | ((flags[1] & 255) << 8) | ((flags[2] & 255) << 16) | ((flags[3] & 255) << 24);
    }

    public static void setMenuGroupDivider(Menu menu, boolean z) {
        menu.setGroupDividerEnabled(z);
    }

    /**
     * Returns the spans of type clz that overlap the range from i to j.
     */
    public static Object[] getTextSpans(PrecomputedText pre, int i, int j, Class<?> clz) {
        return pre.getSpans(i, j, clz);
    }

    public static String[] readDigitStrings(DecimalFormatSymbols sym) {
        return sym.getDigitStrings();
    }

    public static Handler createAsyncHandler(Looper looper, Handler.Callback cb) {
        return Handler.createAsync(looper, cb);
    }

    public static void setScreenReaderFocus(View view, boolean z) {
        view.setScreenReaderFocusable(z);
        // The guard is read after the focus is set, and the if has no body, so setting the focus
        // is the method's only effect.
        int i = guardWord[0];
        if (i >= 0 && i % (0x13f17b2 ^ i) == 36146219) {
        }
    }

    public static int getProtectionFlagsOf(PermissionInfo permissionInfo) {
        return permissionInfo.getProtectionFlags();
    }
}
