package androidx.appcompat.view;

import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.Window;

import java.util.List;

/**
 * The app's API-level helper (WindowCallbackWrapper): asks the callback for its keyboard shortcuts.
 */
public final class KeyboardShortcutsCall {
    private KeyboardShortcutsCall() {
    }

    public static void onProvideKeyboardShortcuts(Window.Callback callback, List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }
}
