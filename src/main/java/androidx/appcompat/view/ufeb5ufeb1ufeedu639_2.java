package androidx.appcompat.view;

import android.view.Window;

/**
 * The app's API-level helper (WindowCallbackWrapper): passes a pointer-capture change to the callback.
 */
public final class ufeb5ufeb1ufeedu639_2 {
    private ufeb5ufeb1ufeedu639_2() {
    }

    public static void فﻍﺥﻙ(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
