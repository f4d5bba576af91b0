/*
 * Adapts an androidx.core.util.Consumer to java.util.function.Consumer, so that code expecting the
 * platform interface can feed Location values to the androidx one. accept casts its argument to
 * Location before forwarding it to the wrapped consumer.
 */
package androidx.core.location;

import android.location.Location;

import java.util.function.Consumer;

public final class ufeddu62cufeedu642_2 implements Consumer {
    public final androidx.core.util.Consumer ﺯﺵتﻝ;

    public ufeddu62cufeedu642_2(androidx.core.util.Consumer consumer) {
        this.ﺯﺵتﻝ = consumer;
    }

    // Unused: XORs each byte of the value and reassembles it.
    private static int Ie(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0xaa86bad8;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    @Override
    public final void accept(Object location) {
        ﺯﺵتﻝ.accept((Location) location);
    }
}
