package androidx.appcompat.widget;

/**
 * The app's helper that starts a message builder with a text, a number and a second text (CodecUtils).
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder start(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
