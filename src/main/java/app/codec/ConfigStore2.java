package app.codec;

import android.content.Context;

import org.json.JSONObject;

/**
 * The shared report parameters and the context they are read with.
 */
public final class ConfigStore2 {
    public Context context;

    /** Keeps the app context in the store. */
    public static void attach(ConfigStore2 store, Context context) {
        store.context = context;
    }

    /** Puts the shared parameters (the device profile) into params. */
    public void populateParams(Context context, JSONObject params) {
        DeviceIdentifier.getInstance().cache.fill(context, params);
    }
}
