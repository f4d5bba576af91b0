package androidx.constraintlayout.core.state;

import android.widget.TextView;

import java.util.Map;

/**
 * The app's helper that shows one entry of a row map in a text view.
 */
public final class ufeb5ufeb1ufeedu639_2 {
    private ufeb5ufeb1ufeedu639_2() {
    }

    /** A missing entry shows as the text "null". */
    public static void ﻝبـق(Map<?, ?> map, String key, TextView view) {
        view.setText(String.valueOf(map.get(key)));
    }
}
