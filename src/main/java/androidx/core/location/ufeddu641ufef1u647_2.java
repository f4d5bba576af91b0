/*
 * Runs a deferred call on a GpsStatusTransport that carries an Executor and a GnssStatusCompat.
 * run reads both fields into locals and passes them, together with the transport, to the
 * transport's static ﺯﺵتﻝ method. All three values are set once in the constructor and never
 * changed, so the task delivers the same status object it was given at creation.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

public final class ufeddu641ufef1u647_2 implements Runnable {
    private static int[] cVK = {96512053};

    public final LocationManagerCompat.GpsStatusTransport ﺯﺵتﻝ;

    public final Executor بﺙذن;

    public final GnssStatusCompat ﺵﺱﻭع;

    /**
     * No argument is checked; nulls are stored as they are and only reach the transport when run
     * executes.
     */
    public ufeddu641ufef1u647_2(LocationManagerCompat.GpsStatusTransport transport, Executor executor,
            GnssStatusCompat status) {
        this.ﺯﺵتﻝ = transport;
        this.بﺙذن = executor;
        this.ﺵﺱﻭع = status;
    }

    // Unused: XORs each byte of the value and reassembles it.
    private static int Eo(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x794b20b7;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    @Override
    public final void run() {
        Executor executor = بﺙذن;
        GnssStatusCompat status = ﺵﺱﻭع;
        LocationManagerCompat.GpsStatusTransport.ﺯﺵتﻝ(ﺯﺵتﻝ, executor, status);
        // Constant check; the loop body is never entered.
        int state = cVK[0];
        if (state >= 0) {
            while ((state & (0x564c0b8 ^ state)) <= 0) {}
        }
    }
}
