package androidx.appcompat.view;

import android.view.Window;

/**
 * The app's API-level helper (WindowCallbackWrapper): passes a pointer-capture change to the callback.
 */
public final class PointerCaptureCall {
    private PointerCaptureCall() {
    }

    public static void onPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
