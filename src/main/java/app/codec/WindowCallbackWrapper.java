/*
 * Sits between a window and an existing Window.Callback. It forwards each callback to the wrapped
 * instance and returns that instance's result. Key and touch dispatches first pass the event to an
 * optional InputListener. The listener's methods return nothing, so it has no say in whether an
 * event counts as handled. Callbacks tied to newer API levels go through androidx.appcompat.view
 * helper classes, which receive the wrapped callback. The only state is the two final references
 * set at construction.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Single-value tables: C is read after onProvideKeyboardShortcuts and A after
     * onPointerCaptureChanged; only these constants and literal masks decide the loops there.
     */
    private static int[] guardTableC = new int[]{41241020};
    private static int[] guardTableA = new int[]{86290098};
    /**
     * Every method dereferences this, so it must be non-null; inputListener may be null and is
     * checked before each use.
     */
    public final Window.Callback callback;
    public final InputListener inputListener;

    // XORs each byte of the value with the low byte of the mask.
    private static int xorWord(int key) {
        int inputWord = 0xEA274BC5;
        int[] byteArray = new int[4];
        byteArray[3] = (key >> 24) & 0xFF;
        byteArray[2] = (key >> 16) & 0xFF;
        byteArray[1] = (key >> 8) & 0xFF;
        byteArray[0] = key & 0xFF;
        for (int i = 0; i < byteArray.length; i++) {
            byteArray[i] ^= inputWord;
        }
        // Only the mask's low byte 0xC5 survives the & 0xFF masking: 0x01020304 becomes
        // 0xC4C7C6C1, and a second application restores the input.
        return (byteArray[0] & 0xFF) |
               ((byteArray[1] & 0xFF) << 8) |
               ((byteArray[2] & 0xFF) << 16) |
               ((byteArray[3] & 0xFF) << 24);
    }

    /**
     * Both references are stored as given; nothing here installs the wrapper on a window.
     */
    public WindowCallbackWrapper(Window.Callback callback, InputListener inputListener) {
        this.callback = callback;
        this.inputListener = inputListener;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Copied to a local so the null check and the call use the same reference.
        InputListener inputListener = this.inputListener;
        if (inputListener != null) {
            // The listener sees the key event before the wrapped callback does; the returned
            // boolean still comes only from the wrapped callback.
            inputListener.handleKey(event);
        }
        return this.callback.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        InputListener inputListener = this.inputListener;
        if (inputListener != null) {
            // Same order as key events, listener first; generic motion, trackball and key shortcut
            // events skip the listener entirely.
            inputListener.handleTouch(event);
        }
        return this.callback.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.callback.dispatchTrackballEvent(event);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        this.callback.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        this.callback.onActionModeStarted(mode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.callback.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.callback.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return this.callback.onCreatePanelView(featureId);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.callback.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.callback.onMenuItemSelected(featureId, item);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return this.callback.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        this.callback.onPanelClosed(featureId, menu);
    }

    @SuppressLint("NewApi")
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        int watchVal;
        // Guard values only obscure control flow around the delegated call.
        do {
            // onPointerCaptureChanged exists only on newer API levels, so the call goes through a
            // helper given the wrapped callback, with the NewApi lint check suppressed.
            androidx.appcompat.view.PointerCaptureCall.onPointerCaptureChanged(this.callback, hasCapture);
            watchVal = guardTableA[0x0];
        } while (watchVal >= 0 && (watchVal & (0x53EF8D9 ^ watchVal)) == 0x0);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.callback.onPreparePanel(featureId, view, menu);
    }

    @SuppressLint("NewApi")
    @Override
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        // Same pattern as pointer capture: the helper receives the wrapped callback plus the
        // shortcut list, menu and device id unchanged.
        androidx.appcompat.view.KeyboardShortcutsCall.onProvideKeyboardShortcuts(this.callback, data, menu, deviceId);
        int verifyValue = guardTableC[0];
        if (verifyValue >= 0) {
            while (verifyValue % (0x56699F6 ^ verifyValue) <= 0x0) {}
        }
    }

    @Override
    public final boolean onSearchRequested() {
        // The no-argument overload calls the wrapped callback directly, unlike the SearchEvent
        // overload below, which goes through a helper.
        return this.callback.onSearchRequested();
    }

    @SuppressLint("NewApi")
    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        // The helper gets the wrapped callback and the event; its boolean is returned unchanged.
        return androidx.appcompat.view.SearchRequestCall.onSearchRequested(this.callback, event);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.callback.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.callback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // The ActionMode.Callback parameter shadows the field, so this.callback is needed to reach
        // the wrapped window callback.
        return this.callback.onWindowStartingActionMode(callback);
    }

    @SuppressLint("NewApi")
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The two-argument overload is newer, so it goes through a helper, passing the wrapped
        // window callback, the action-mode callback and type.
        return androidx.appcompat.view.ActionModeCall.onWindowStartingActionMode(this.callback, callback, type);
    }

    /**
     * Observer called by dispatchKeyEvent and dispatchTouchEvent before the wrapped callback runs;
     * implementations return nothing, so they cannot mark an event handled.
     */
    public interface InputListener {
        // XORs each byte of the value with the low byte of the mask.
        private static int xorWordKey(int key) {
            int inputWord = 0x19ABF9C6;
            int[] byteArray = new int[4];
            byteArray[3] = (key >> 24) & 0xFF;
            byteArray[2] = (key >> 16) & 0xFF;
            byteArray[1] = (key >> 8) & 0xFF;
            byteArray[0] = key & 0xFF;
            for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] ^= inputWord;
            }
            // A private static method in an interface needs Java 9 or later; with the mask's low
            // byte 0xC6, 0x01020304 becomes 0xC7C4C5C2.
            return (byteArray[0] & 0xFF) |
                   ((byteArray[1] & 0xFF) << 8) |
                   ((byteArray[2] & 0xFF) << 16) |
                   ((byteArray[3] & 0xFF) << 24);
        }

        /**
         * Called from dispatchTouchEvent for each touch event dispatched through this wrapper
         * while a listener is set.
         */
        void handleTouch(MotionEvent event);

        /**
         * Called from dispatchKeyEvent only; dispatchKeyShortcutEvent does not notify the
         * listener.
         */
        void handleKey(KeyEvent event);
    }
}
