package androidx.core.app;

import android.app.Activity;
import android.net.Uri;

/**
 * The app's API-level helper (ViewTreeInspector): the activity's referrer.
 */
public final class ufeafufeb5u62aufedd_2 {
    private ufeafufeb5u62aufedd_2() {
    }

    public static Uri ﻝبـق(Activity activity) {
        return activity.getReferrer();
    }
}
