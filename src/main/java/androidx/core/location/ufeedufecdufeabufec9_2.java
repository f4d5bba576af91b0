/*
 * Groups static one-call wrappers over platform methods: the distance of an EdgeEffect, whether a
 * LocationManager has a given provider, and the clip held by a ContentInfo. Each wrapper takes the
 * receiver first and returns the platform value unchanged.
 */
package androidx.core.location;

import android.content.ClipData;
import android.location.LocationManager;
import android.view.ContentInfo;
import android.widget.EdgeEffect;

public final class ufeedufecdufeabufec9_2 {

    public static float ﻝبـق(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    // Unused: XORs each byte of the value and reassembles it.
    private static int NH(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0xa0433dc8;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    /**
     * The provider name is passed as given, so the answer is for that exact name, and a null
     * manager fails here.
     */
    public static boolean بﺙذن(LocationManager locationManager, String provider) {
        return locationManager.hasProvider(provider);
    }

    /**
     * The ClipData returned is the one held by the ContentInfo, with no copy made in this wrapper.
     */
    public static ClipData ﺯﺵتﻝ(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }
}
