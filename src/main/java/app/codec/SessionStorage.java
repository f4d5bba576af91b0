package app.codec;

/**
 * Counts the touches since the last gesture check.
 */
public final class SessionStorage {
    public static volatile int touchCount;
}
