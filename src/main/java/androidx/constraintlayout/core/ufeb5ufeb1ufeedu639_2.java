package androidx.constraintlayout.core;

/**
 * The app's helper that joins a text, a number and a second text (PaddedCbcCipher's messages).
 */
public final class ufeb5ufeb1ufeedu639_2 {
    private ufeb5ufeb1ufeedu639_2() {
    }

    public static String ﻝبـق(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
