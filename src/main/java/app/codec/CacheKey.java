package app.codec;

/**
 * Keys of the times RemoteConfig records.
 */
public final class CacheKey {
    public static final String FLAG_ON = "flag_on_time";
    public static final String FLAG_OFF = "flag_off_time";
}
