/*
 * Declares only a private static helper, which XORs each byte of an int with 0xD4, the key's low
 * byte after masking, and rebuilds the value so that 0x00000000 becomes 0xD4D4D4D4.
 */
package com.arialyy.aria.core.scheduler;

public interface TaskInternalListenerInterface {

    private static int aei(int value) {
        int index;
        int[] parts = new int[4];

        parts[3] = (value >> 24) & 0xFF;
        parts[2] = (value >> 16) & 0xFF;
        parts[1] = (value >> 8) & 0xFF;
        parts[0] = value & 0xFF;

        for (index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0x46C8CED4;
        }

        return (parts[0] & 0xFF) |
                ((parts[1] & 0xFF) << 8) |
                ((parts[2] & 0xFF) << 16) |
                ((parts[3] & 0xFF) << 24);
    }

}
