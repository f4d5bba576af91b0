/*
 * Builds two string constants when the interface initializes by XOR-ing slices of the shared short
 * table $ with a per-slice key. The private helper $ does the decoding, and KI is a separate
 * byte-wise XOR helper.
 */
package com.arialyy.aria.core.inf;

public interface Suggest {

    /**
     * Decodes the slice [start, end) of the array by XOR-ing each element with the key.
     */
    private static String $(int start, int end, int key) {
        // The slice length is end - start, so equal bounds give an empty string and an end below
        // start throws NegativeArraySizeException.
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) ($[start + index] ^ key);
        }
        return new String(chars);
    }

    private static int KI(int value) {
        int index;
        int[] parts = new int[4];

        parts[3] = (value >> 24) & 0xFF;
        parts[2] = (value >> 16) & 0xFF;
        parts[1] = (value >> 8) & 0xFF;
        parts[0] = value & 0xFF;

        for (index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0xB37C8C51;
        }

        return (parts[0] & 0xFF) |
                ((parts[1] & 0xFF) << 8) |
                ((parts[2] & 0xFF) << 16) |
                ((parts[3] & 0xFF) << 24);
    }

    /**
     * Must stay above the two constants, because interface fields initialize in textual order and
     * the helper would otherwise read a null table.
     */
    short[] $ = {
        20702, 20697, 20683, 20698,
        20685, 20639, 20682, 20684,
        20698, 20639, 20636, 20702,
        20699, 20699, 20631, 20630,
        24766, 20636, 20700, 20685,
        20698, 20702, 20683, 20698,
        20631, 20630, 24766, 20636,
        20684, 20683, 20688, 20687,
        20631, 20630, 24766, 20636,
        20700, 20702, 20689, 20700,
        20698, 20691, 20631, 20630,
        24766, 20636, 20685, 20698,
        20684, 20682, 20690, 20698,
        20631, 20630, 24766, 20636,
        20684, 20702, 20681, 20698,
        20631, 20630, 20608,
        -12288, -12281, -12267, -12284, -12269,
        -12223, -12268, -12270, -12284, -12223,
        -12222, -12286, -12274, -12273, -12267,
        -12269, -12274, -12275, -12275, -12284,
        -12269, -12215, -12216, -12194
    };
    /**
     * The slices 0 to 63 and 63 to 87 together cover all 87 entries of the table.
     */
    String TASK_CONTROLLER = $(0, 63, 20671);
    String TO_CONTROLLER = $(63, 87, -12191);
}
