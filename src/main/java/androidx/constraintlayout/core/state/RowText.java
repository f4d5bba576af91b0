package androidx.constraintlayout.core.state;

import android.widget.TextView;

import java.util.Map;

/**
 * The app's helper that shows one entry of a row map in a text view.
 */
public final class RowText {
    private RowText() {
    }

    /** A missing entry shows as the text "null". */
    public static void show(Map<?, ?> map, String key, TextView view) {
        view.setText(String.valueOf(map.get(key)));
    }
}
