package app.codec;

import android.content.Context;

import java.util.UUID;

/**
 * The SDK's device state. initialized turns crash reporting off; flushed is set when saving the batcher's
 * state failed. profile and cache are the one device profile.
 */
public final class DeviceIdentifier {
    private static final DeviceIdentifier INSTANCE = new DeviceIdentifier();

    public volatile boolean initialized;
    public volatile boolean flushed;
    public final DeviceProfile profile = new DeviceProfile();
    public final DeviceProfile cache = profile;

    public static DeviceIdentifier getInstance() {
        return INSTANCE;
    }

    /** A new random id (one per batch). */
    public String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /** The device id kept in the SDK's preferences, "" before one was made. */
    public String getCachedPrefString(Context context) {
        return SharedPrefsProvider.INSTANCE.getPreferences(context).getString(DeviceUtil.DEVICE_ID, "");
    }
}
