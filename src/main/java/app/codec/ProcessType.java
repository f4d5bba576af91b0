package app.codec;

import android.content.Context;

/**
 * The kinds of process the SDK tells apart by code. report keeps the code of the last kind reported.
 */
public enum ProcessType {
    DEFAULT(0), MAIN(1), NO_SERVICE(2);

    public final int code;

    ProcessType(int code) {
        this.code = code;
    }

    public void report(Context context) {
        SharedPrefsProvider.INSTANCE.getPreferences(context).edit().putInt("process_type", code).apply();
    }
}
