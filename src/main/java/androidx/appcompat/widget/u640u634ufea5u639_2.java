package androidx.appcompat.widget;

/**
 * The app's helper that starts a message builder with a text, a number and a second text (CodecUtils).
 */
public final class u640u634ufea5u639_2 {
    private u640u634ufea5u639_2() {
    }

    public static StringBuilder ﺵﺱﻭع(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
