package app.codec;

/**
 * Feature switch that keeps the device id out of the request handler when set.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public volatile boolean enabled;
}
