/*
 * Carries one integer result code to a LocationManagerCompat.LocationListenerTransport so the call
 * can happen later as a Runnable. run makes a single call to the transport's static ﺵﺱﻭع method,
 * passing the transport and then the stored code. The constructor is the only place either value
 * is set.
 */
package androidx.core.location;

public final class ufecdu628ufeafufeab_2 implements Runnable {
    private static int[] msX = {9121582};

    public final LocationManagerCompat.LocationListenerTransport ﺯﺵتﻝ;
    public final int بﺙذن;

    /**
     * Both arguments are kept unchanged, and the integer is not range-checked here.
     */
    public ufecdu628ufeafufeab_2(LocationManagerCompat.LocationListenerTransport transport, int resultCode) {
        this.ﺯﺵتﻝ = transport;
        this.بﺙذن = resultCode;
    }

    // Unused: XORs each byte of the value and reassembles it.
    private static int aVv(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x1c7fbfc2;
        }

        return (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    @Override
    public final void run() {
        int state;
        // Repeats only while the constant check yields zero; it runs once.
        do {
            LocationManagerCompat.LocationListenerTransport.ﺵﺱﻭع(ﺯﺵتﻝ, بﺙذن);
            state = msX[0];
        } while (state >= 0 && (state & (0x13c9a2a ^ state)) == 0);
    }
}
