/*
 * Fills a report's JSON object with device and app fields, fetching the device id from DeviceUtil
 * on first use and keeping it in deviceId for later calls. A failure while writing is printed, and
 * fields already put stay in the object.
 */
package app.codec;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device fields every report carries.
 */
public final class DeviceProfile {
    public String deviceId;

    /** Puts the device and app fields into json. */
    public void fill(Context context, JSONObject json) {
        // Only a null or empty id triggers the lookup, so later fills reuse the stored id.
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = DeviceUtil.getDeviceId(context);
        }
        try {
            json.put("device_id", deviceId);
            json.put("os", "Android " + Build.VERSION.RELEASE);
            json.put("model", Build.MODEL);
            json.put("brand", Build.BRAND);
            json.put("package", context.getPackageName());
            // Last on purpose: if the package lookup throws, the earlier fields are already
            // written.
            json.put("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
