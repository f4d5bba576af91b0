/*
 * Stores one boolean in a PersistableBundle under a key that is rebuilt at run time. The key comes
 * from a short table, with each entry XORed with a fixed key.
 */
package androidx.core.content.pm;

import android.os.PersistableBundle;

public final class PersistableBundleCompat {

    private static int[] bundleGuard = {734453};

    private static short[] scrambledChars = {-18132, -18127, -18115, -18117, -18136, -18171, -18138, -18137, -18130, -18171, -18144, -18113, -18132, -18131};
    /**
     * Builds a string of end minus start characters, each made by XORing the table entry with the
     * key and casting it to char. If end is below start, or end goes past the table, an exception
     * is thrown.
     */
    private static String decodeScrambledString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (scrambledChars[start + i] ^ key);
        }
        return new String(chars);
    }
    /**
     * Applies the same four-byte XOR using the low byte 0x87, so the input 0x01 becomes
     * 0x87878786.
     */
    private static int openLocationSettings(int i) {
        byte[] values = new byte[4];
        values[3] = (byte) ((i >> 24) & 255);
        values[2] = (byte) ((i >> 16) & 255);
        values[1] = (byte) ((i >> 8) & 255);
        values[0] = (byte) (i & 255);
        int index = 0;
        while (index < values.length) {
            values[index] = (byte) (values[index] ^ 0x5f841c87);
            index++;
        }
        return (values[0] & 255) | ((values[1] & 255) << 8) | ((values[2] & 255) << 16) | ((values[3] & 255) << 24);
    }

    /**
     * Puts a boolean flag into a PersistableBundle.
     *
     * @param persistableBundle the PersistableBundle
     * @param flag              the boolean flag
     */
    public static void putBooleanFlag(PersistableBundle persistableBundle, boolean flag) {
        // The key decodes all 14 table entries, and putBoolean replaces any earlier value stored
        // under it.
        persistableBundle.putBoolean(decodeScrambledString(0, 14,-18103), flag);
        int i = bundleGuard[0];
    }
}
