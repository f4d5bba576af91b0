/*
 * Holds only a private helper that XORs each byte of an int with a mask; the 255 masks keep just
 * its low byte 0x5b, so 0 becomes 0x5b5b5b5b.
 */
package io.ak1.bubbletabbar;

public final class R$id {
    private static int aCF(int i) {
        int[] bytes = new int[4];
        bytes[3] = (i >> 24) & 255;
        bytes[2] = (i >> 16) & 255;
        bytes[1] = (i >> 8) & 255;
        bytes[0] = i & 255;
        for (int j = 0; j < bytes.length; j++) {
            bytes[j] = bytes[j] ^ 0xccb4b65b;
        }
        return ((bytes[3] & 255) << 24) | ((bytes[2] & 255) << 16) | ((bytes[1] & 255) << 8) | (bytes[0] & 255);
    }
}
