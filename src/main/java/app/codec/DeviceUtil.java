package app.codec;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device id: made once (a random UUID) and kept in the SDK's preferences.
 */
public final class DeviceUtil {
    static final String DEVICE_ID = "device_id";

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences preferences = SharedPrefsProvider.INSTANCE.getPreferences(context);
        String id = preferences.getString(DEVICE_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID, id).apply();
        }
        return id;
    }
}
