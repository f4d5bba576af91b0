/*
 * Packages a transport, a provider name, a result code and a Bundle into one Runnable, so that all
 * four reach the transport's static ﺯﺵتﻝ method together at a later time. The values are fixed at
 * construction. run reads them once and forwards them in the order transport, provider, code,
 * bundle.
 */
package androidx.core.location;

import android.os.Bundle;

public final class ufecdu63au62cufea1_2 implements Runnable {
    private static int[] iCR = {5449537};

    public final LocationManagerCompat.LocationListenerTransport ﺯﺵتﻝ;
    public final String بﺙذن;
    public final int ﺵﺱﻭع;
    public final Bundle ثيغه;

    /**
     * Nothing is copied: the field holds the same Bundle object the caller passed. Any change made
     * to that Bundle after construction but before run is therefore seen by the later call.
     */
    public ufecdu63au62cufea1_2(LocationManagerCompat.LocationListenerTransport transport, String provider,
            int resultCode, Bundle bundle) {
        this.ﺯﺵتﻝ = transport;
        this.بﺙذن = provider;
        this.ﺵﺱﻭع = resultCode;
        this.ثيغه = bundle;
    }

    // Unused: XORs each byte of the value and reassembles it.
    private static int asb(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x21694d92;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    @Override
    public final void run() {
        int resultCode = ﺵﺱﻭع;
        Bundle bundle = ثيغه;
        LocationManagerCompat.LocationListenerTransport.ﺯﺵتﻝ(ﺯﺵتﻝ, بﺙذن, resultCode, bundle);
        // Constant check; the loop ends after one pass.
        int state = iCR[0];
        if (state >= 0) {
            int remainder;
            do {
                remainder = state % (0x3cb85cf ^ state);
                state = 5449537;
            } while (remainder != 5449537);
        }
    }
}
