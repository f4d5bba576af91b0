package app.codec;

/**
 * The SDK's file names (values of this project's choosing: the tree holds none).
 */
public final class Labels {
    /** Prefix of a crash report file; the crash time in millis follows. */
    public static final String labelD = "stat_crash_";
    /** The batcher's saved state, after the process suffix. */
    public static final String stateFileName = "stat_state.json";
}
