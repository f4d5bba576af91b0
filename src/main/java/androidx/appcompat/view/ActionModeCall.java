package androidx.appcompat.view;

import android.view.ActionMode;
import android.view.Window;

/**
 * The app's API-level helper (WindowCallbackWrapper): lets the callback start a typed action mode.
 */
public final class ActionModeCall {
    private ActionModeCall() {
    }

    public static ActionMode onWindowStartingActionMode(Window.Callback callback, ActionMode.Callback modeCallback, int type) {
        return callback.onWindowStartingActionMode(modeCallback, type);
    }
}
