package app.codec;

/**
 * Whether the pending events were loaded.
 */
public final class PendingEvents {
    public static volatile boolean initialized;
}
