/*
 * Holds only a private static helper. It splits an int into four bytes, XORs each with 0x94 (the
 * masks cut the key to its low byte) and reassembles them in the same order.
 */
package com.arialyy.aria.core.config;

public class TTaskConfigAdapeter {

    private static int sT(int value) {
        int index;
        int[] parts = new int[4];

        parts[3] = (value >> 24) & 0xFF;
        parts[2] = (value >> 16) & 0xFF;
        parts[1] = (value >> 8) & 0xFF;
        parts[0] = value & 0xFF;

        for (index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0x56E9194;
        }

        return (parts[0] & 0xFF) |
                ((parts[1] & 0xFF) << 8) |
                ((parts[2] & 0xFF) << 16) |
                ((parts[3] & 0xFF) << 24);
    }

}
