package androidx.core.app;

import android.app.Activity;
import android.net.Uri;

/**
 * The app's API-level helper (ViewTreeInspector): the activity's referrer.
 */
public final class ReferrerCall {
    private ReferrerCall() {
    }

    public static Uri getReferrer(Activity activity) {
        return activity.getReferrer();
    }
}
