/*
 * Queues a call that hands an Executor to a PreRGnssStatusTransport: run forwards the transport
 * and the executor to the transport's static ﻝبـق method. Both references are final fields set in
 * the constructor. Because of that, whichever thread later runs the task sees the values that were
 * given at construction.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

public final class ufed9ufeabu62au643_2 implements Runnable {
    private static int[] dNl = {65328666};

    public final LocationManagerCompat.PreRGnssStatusTransport ﺯﺵتﻝ;

    /**
     * This class never calls execute on the executor itself; it only passes the executor along to
     * the transport.
     */
    public final Executor بﺙذن;

    public ufed9ufeabu62au643_2(LocationManagerCompat.PreRGnssStatusTransport transport, Executor executor) {
        this.ﺯﺵتﻝ = transport;
        this.بﺙذن = executor;
    }

    // Unused: XORs each byte of the value and reassembles it.
    private static int JV(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x707a6377;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    @Override
    public final void run() {
        LocationManagerCompat.PreRGnssStatusTransport.ﻝبـق(ﺯﺵتﻝ, بﺙذن);
        // Constant check; exits on the first pass.
        for (; ; ) {
            if (dNl[0] < 0)
                break;

            if ((dNl[0] & (0x1008a98 ^ dNl[0])) > 0) {
                break;

            }

        }
    }
}
