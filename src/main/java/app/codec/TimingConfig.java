package app.codec;

/**
 * Exposure settings: threshold is the visible share (percent) that counts as exposed; while enabled is set,
 * exposure tracking is paused (the default).
 */
public final class TimingConfig {
    public static final TimingConfig INSTANCE = new TimingConfig();
    public volatile float threshold = 50f;
    public volatile boolean enabled = true;
}
