/*
 * Delivers a List of locations to a LocationListenerTransport from inside a Runnable. The
 * constructor holds the transport and the list, and run passes both to the transport's static بﺙذن
 * method. The list reference is shared with the caller rather than copied, so any change the
 * caller makes before run executes is seen by the transport.
 */
package androidx.core.location;

import java.util.List;

public final class ufed5ufe8fufeadufe8e_2 implements Runnable {
    private static int[] llL = {69529517};

    public final LocationManagerCompat.LocationListenerTransport ﺯﺵتﻝ;

    /**
     * The list is declared with a raw type, so its element type is neither declared nor checked in
     * this class.
     */
    public final List بﺙذن;

    public ufed5ufe8fufeadufe8e_2(LocationManagerCompat.LocationListenerTransport transport, List locations) {
        this.ﺯﺵتﻝ = transport;
        this.بﺙذن = locations;
    }

    // Unused: XORs each byte of the value and reassembles it.
    private static int aMM(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x64513fe1;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport.بﺙذن(ﺯﺵتﻝ, بﺙذن);
        // Constant check; exits on the first pass.
        for (; ; ) {
            if (llL[0] < 0)
                break;

            if ((llL[0] & (0xa64341 ^ llL[0])) > 0) {
                break;

            }

        }
    }
}
