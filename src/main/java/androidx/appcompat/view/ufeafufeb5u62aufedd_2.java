package androidx.appcompat.view;

import android.view.ActionMode;
import android.view.Window;

/**
 * The app's API-level helper (WindowCallbackWrapper): lets the callback start a typed action mode.
 */
public final class ufeafufeb5u62aufedd_2 {
    private ufeafufeb5u62aufedd_2() {
    }

    public static ActionMode بﺙذن(Window.Callback callback, ActionMode.Callback modeCallback, int type) {
        return callback.onWindowStartingActionMode(modeCallback, type);
    }
}
