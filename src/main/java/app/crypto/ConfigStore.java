/*
 * Persists one boolean under the key "flag" in the SDK's preferences.
 */
package app.crypto;

import android.content.Context;

import app.codec.SharedPrefsProvider;

/**
 * The stored flag CodecUtils.persistFlag writes under Holder.lock.
 */
public final class ConfigStore {
    public static final class Holder {
        public static final Object lock = new Object();

        public static void write(Context context, boolean flag) {
            // commit blocks until the value is stored; its success result is ignored.
            SharedPrefsProvider.INSTANCE.getPreferences(context).edit().putBoolean("flag", flag).commit();
        }
    }
}
