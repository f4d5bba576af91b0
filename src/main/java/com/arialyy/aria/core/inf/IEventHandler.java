package com.arialyy.aria.core.inf;

/**
 * 事件处理接口
 */
public interface IEventHandler {

    /**
     * The 0xFF masks leave only 0x83 of the key in effect, so each byte flips independently and a
     * second call returns the original value, e.g. 0x00000000 maps to 0x83838383.
     */
    private static int ajF(int value) {
        int index;
        int[] parts = new int[4];

        parts[3] = (value >> 24) & 0xFF;
        parts[2] = (value >> 16) & 0xFF;
        parts[1] = (value >> 8) & 0xFF;
        parts[0] = value & 0xFF;

        for (index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0xEEAF1F83;
        }

        return (parts[0] & 0xFF) |
                ((parts[1] & 0xFF) << 8) |
                ((parts[2] & 0xFF) << 16) |
                ((parts[3] & 0xFF) << 24);
    }

}
