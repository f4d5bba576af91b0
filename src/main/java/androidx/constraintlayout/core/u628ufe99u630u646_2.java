package androidx.constraintlayout.core;

/**
 * The app's helper that starts a builder with two texts (EventBatcher).
 */
public final class u628ufe99u630u646_2 {
    private u628ufe99u630u646_2() {
    }

    public static StringBuilder ﻝبـق(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
