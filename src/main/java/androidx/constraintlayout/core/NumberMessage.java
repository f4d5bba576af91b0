package androidx.constraintlayout.core;

/**
 * The app's helper that joins a text, a number and a second text (PaddedCbcCipher's messages).
 */
public final class NumberMessage {
    private NumberMessage() {
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
