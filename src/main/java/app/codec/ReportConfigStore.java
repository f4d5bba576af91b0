package app.codec;

import android.content.Context;

import org.json.JSONObject;

/**
 * The shared report parameters and the context they are read with.
 */
public final class ReportConfigStore {
    public Context context;

    /** Keeps the app context in the store. */
    public static void attach(ReportConfigStore store, Context context) {
        store.context = context;
    }

    /** Puts the shared parameters (the device profile) into params. */
    public void populateParams(Context context, JSONObject params) {
        DeviceIdentifier.getInstance().cache.fill(context, params);
    }
}
