package androidx.appcompat.view;

import android.view.SearchEvent;
import android.view.Window;

/**
 * The app's API-level helper (WindowCallbackWrapper): passes a search request with its event to the callback.
 */
public final class ufeddu628u640u642_2 {
    private ufeddu628u640u642_2() {
    }

    public static boolean ﻭﻍﺫﻉ(Window.Callback callback, SearchEvent event) {
        return callback.onSearchRequested(event);
    }
}
