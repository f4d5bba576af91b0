/*
 * Serializable mutable holder for one value of type T in a public field. toString returns
 * String.valueOf of that value, so a null value prints as "null".
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class ufeafu643u639u636_2<T> implements Serializable {
    public T ﺯﺵتﻝ;

    /**
     * XORs each of the four bytes with a mask, and the 0xFF masks keep only its low byte 0x99, so
     * 0 maps to 0x99999999.
     */
    private static int aWg(int anchor) {
        int[] b = new int[4];
        b[3] = (anchor >> 24) & 0xFF;
        b[2] = (anchor >> 16) & 0xFF;
        b[1] = (anchor >> 8) & 0xFF;
        b[0] = anchor & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0x67b47a99;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    @Override
    public final java.lang.String toString() {
        return java.lang.String.valueOf(this.ﺯﺵتﻝ);
    }
}
