package util;

import android.os.Environment;

/**
 * Where downloads are written.
 */
public final class UtilStrings {
    private UtilStrings() {
    }

    /** The shared storage root; download paths are built under it. */
    public static String getBasePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
