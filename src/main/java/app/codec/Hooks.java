package app.codec;

import android.app.Activity;
import android.view.View;

/**
 * Receivers of the SDK's view hooks.
 */
public final class Hooks {
    public interface Listener {
        /** A view was clicked or shown; isWebElement when it is an element of a web page. */
        void onViewExposed(Activity activity, View view, boolean isWebElement);
    }
}
