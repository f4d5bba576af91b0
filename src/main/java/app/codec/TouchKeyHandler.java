/*
 * Reacts to input forwarded through WindowCallbackWrapper. A touch release (masked action 1,
 * ACTION_UP) clears WebViewInjector's shared flag, sets the global enabled flag and stores the raw
 * screen point of the release. A released back key (key code 4) posts a SessionResetTask on the
 * tracker's handler, unless timing config is enabled or the tracker is stopped.
 */
package app.codec;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.MotionEvent;

public final class TouchKeyHandler implements WindowCallbackWrapper.InputListener {
    public final AppState state;

    public TouchKeyHandler(AppState state) {
        this.state = state;
    }

    @Override
    public final void handleTouch(MotionEvent event) {
        if (event.getActionMasked() == 1) {
            WebViewInjector.sharedFlag = 0;
            AppState.enabled = true;
            AppState state = this.state;
            // The point object is created once and then reused for every later release.
            if (state.lastPoint == null) {
                state.lastPoint = new PointF();
            }
            state.lastPoint.set(event.getRawX(), event.getRawY());
        }
    }

    @Override
    public final void handleKey(KeyEvent event) {
        if (!TimingConfig.INSTANCE.enabled) {
            ExposureTracker tracker = ExposureTracker.INSTANCE;
            if (!tracker.isStopped() && event != null && event.getKeyCode() == 4 && event.getAction() == 1) {
                tracker.handler.post(new SessionResetTask(tracker));
            }
        }
    }
}
