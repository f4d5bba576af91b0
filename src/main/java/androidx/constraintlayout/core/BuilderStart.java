package androidx.constraintlayout.core;

/**
 * The app's helper that starts a builder with two texts (EventBatcher).
 */
public final class BuilderStart {
    private BuilderStart() {
    }

    public static StringBuilder of(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
