package androidx.appcompat.view;

import android.view.SearchEvent;
import android.view.Window;

/**
 * The app's API-level helper (WindowCallbackWrapper): passes a search request with its event to the callback.
 */
public final class SearchRequestCall {
    private SearchRequestCall() {
    }

    public static boolean onSearchRequested(Window.Callback callback, SearchEvent event) {
        return callback.onSearchRequested(event);
    }
}
