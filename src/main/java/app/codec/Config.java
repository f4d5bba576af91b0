/*
 * Holds process-wide settings: a lazily created singleton, a regex pattern built at class load
 * from a character table, and a boolean switch read through getFlag.
 */
package app.codec;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class Config {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile Config instance;
    private static short[] encodedChars = {7601, 7582, 7623, 7569, 7652, 7569, 7648, 7569, 7655};
    public static final Pattern pattern = Pattern.compile(decodeChars(0, 9, 7661));
    public static final boolean enabled = true;
    public static boolean flag = true;

    public Config() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Returns entries start to end-1 of the table, each XORed with key. The range must stay inside
     * encodedChars.
     */
    private static String decodeChars(int start, int end, int key) {
        char[] chars = new char[end - start];

        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (encodedChars[start + i] ^ key);
        }

        return new String(chars);
    }

    /**
     * Each byte is XORed with the mask and cut back to 8 bits, so the result is perm ^ 0x77777777.
     */
    private static int xorInt(int perm) {
        int[] rotated = new int[4];
        rotated[3] = perm >>> 24 & 0xFF;
        rotated[2] = perm >>> 16 & 0xFF;
        rotated[1] = perm >>> 8 & 0xFF;
        rotated[0] = perm & 0xFF;
        int f = 0x41026577;

        for (int i = 0; i < rotated.length; i++) {
            rotated[i] ^= f;
        }

        perm = rotated[0] & 0xFF;
        perm = perm | (rotated[1] & 0xFF) << 8;
        perm = perm | (rotated[2] & 0xFF) << 16;
        return perm | (rotated[3] & 0xFF) << 24;
    }

    /**
     * The argument is ignored, and the current static flag is returned.
     */
    public static boolean getFlag(boolean pass) {
        return flag;
    }

    public static Config getInstance() {
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config();
                }
            }
        }

        return instance;
    }
}
