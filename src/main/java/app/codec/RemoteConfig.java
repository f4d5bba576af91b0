/*
 * Stores timestamps by key in the SDK's preferences through one lazily created, shared instance.
 */
package app.codec;

import android.content.Context;

/**
 * Records when things happened, by key, in the SDK's preferences.
 */
public final class RemoteConfig {
    private static volatile RemoteConfig instance;
    private final Context context;

    private RemoteConfig(Context context) {
        // Keeping the application context means the singleton never holds an activity.
        this.context = context.getApplicationContext();
    }

    public static RemoteConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                // Rechecked under the lock so racing first calls build one instance; contexts
                // passed later are ignored.
                if (instance == null) {
                    instance = new RemoteConfig(context);
                }
            }
        }
        return instance;
    }

    public void recordTime(String key, long time) {
        SharedPrefsProvider.INSTANCE.getPreferences(context).edit().putLong(key, time).apply();
    }
}
