package app.codec;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the SDK's preferences file.
 */
public abstract class PreferenceStore {
    public abstract SharedPreferences getPreferences(Context context);
}
