package app.codec;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Reads the app's manifest meta-data and names the running process.
 */
public final class DeviceIdentifiers {
    /** The meta-data value under key as text; null when there is none. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    /** "" in the app's main process; in a process "package:name", "name_", so each process keeps its own files. */
    public static String getProcessSuffix(Context context) {
        String process = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (process == null || process.equals(context.getPackageName()) || process.indexOf(':') < 0) {
            return "";
        }
        return process.substring(process.indexOf(':') + 1) + "_";
    }
}
