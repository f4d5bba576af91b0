/*
 * Holds one location and the consumer meant to receive it, so that the delivery can be queued as a
 * Runnable and performed later. The constructor captures both values in final fields. When run
 * executes, it hands the consumer and the location to the static ﻝبـق method on
 * LocationManagerCompat.CancellableLocationListener.
 */
package androidx.core.location;

import android.location.Location;

import androidx.core.util.Consumer;

public final class ufeb9ufec5ufecdu632_2 implements Runnable {
    private static int[] cTJ = {37901124};

    public final Consumer ﺯﺵتﻝ;
    public final Location بﺙذن;

    /**
     * Both references are stored exactly as given. Neither is checked for null here, so a null
     * only reaches the listener code when run passes it on.
     */
    public ufeb9ufec5ufecdu632_2(Consumer consumer, Location location) {
        this.ﺯﺵتﻝ = consumer;
        this.بﺙذن = location;
    }

    // Unused: XORs each byte of the value and reassembles it.
    private static int DW(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x15dfd4cc;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    @Override
    public final void run() {
        LocationManagerCompat.CancellableLocationListener.ﻝبـق(ﺯﺵتﻝ, بﺙذن);
        // Constant check; the loop ends after one pass.
        int state = cTJ[0];
        if (state >= 0) {
            int remainder;
            do {
                remainder = state % (0x3071f77 ^ state);
                state = 16582417;
            } while (remainder != 16582417);
        }
    }
}
