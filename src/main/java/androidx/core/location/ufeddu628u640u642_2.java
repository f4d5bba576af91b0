/*
 * Gathers thin static wrappers, each around a single platform call: a node's drawing order,
 * storage volumes, a drag shadow update, a locale list hash, a locale script, a satellite id from
 * a GNSS status, and the user-unlocked flag. Each wrapper takes the receiver object as its first
 * argument and returns any platform result unchanged. None of them checks for null, so a null
 * receiver fails inside the wrapper.
 */
package androidx.core.location;

import android.icu.util.ULocale;
import android.location.GnssStatus;
import android.os.LocaleList;
import android.os.UserManager;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public final class ufeddu628u640u642_2 {
    private static int[] iad = {47441803};

    // Unused: XORs each byte of the value and reassembles it.
    private static int aop(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0xa89c0942;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    public static int بﺙذن(AccessibilityNodeInfo info) {
        return info.getDrawingOrder();
    }

    public static List ثيغه(StorageManager manager) {
        return manager.getStorageVolumes();
    }

    public static void ﺙلﺩج(View view, View.DragShadowBuilder builder) {
        int state;
        // Repeats only while the constant check yields zero; it runs once.
        do {
            view.updateDragShadow(builder);
            state = iad[0];
        } while (state >= 0 && state % (0x4cb69cb ^ state) == 0);
    }

    /**
     * Returns the list's hashCode, which under the Object contract is the same for any two
     * LocaleList values that are equal.
     */
    public static int ﺯﺵتﻝ(LocaleList list) {
        return list.hashCode();
    }

    public static String ﺵﺱﻭع(ULocale locale) {
        return locale.getScript();
    }

    /**
     * The index is passed straight to getSvid, so it must lie between 0 and the status's
     * getSatelliteCount() minus one. An out-of-range index is left for GnssStatus to handle.
     */
    public static int ﻝبـق(GnssStatus status, int svidIndex) {
        return status.getSvid(svidIndex);
    }

    /**
     * Returns the platform answer for the calling user as is, with no caching, so each call
     * queries the UserManager again.
     */
    public static boolean ﻝجﻭق(UserManager manager) {
        return manager.isUserUnlocked();
    }
}
