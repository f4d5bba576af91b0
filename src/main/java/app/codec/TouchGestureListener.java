/*
 * Watches touch input for a three-finger press held for 2.5 seconds, then lets ActivityWatcher's
 * handler run checkActivity. Every touch also resets SessionStorage.touchCount and re-enables
 * ActivityWatcher; key events are ignored.
 */
package app.codec;

import android.view.KeyEvent;
import android.view.MotionEvent;

public final class TouchGestureListener implements WindowCallbackWrapper.InputListener {
    public final ActivityWatcher host;

    @Override
    public final void handleKey(final KeyEvent event) {}

    @Override
    public final void handleTouch(final MotionEvent event) {
        SessionStorage.touchCount = 0;
        ActivityWatcher.enabled = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                final int pointerCount = event.getPointerCount();
                // Schedules only when exactly three pointers are down and the third landed within
                // 50 ms of the first. For example, first at 0 ms and third at 30 ms fires about
                // 2500 ms later. A fourth pointer cancels it, and fewer pointers change nothing.
                if (pointerCount != 3 || event.getEventTime() - event.getDownTime() > 50) {
                    if (pointerCount <= 3) {
                        return;
                    }
                    host.handler.removeMessages(100);
                    return;
                }
                host.handler.sendEmptyMessageDelayed(100, 2500);
                return;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger less than 2500 ms after the first touch cancels the pending
                // message, so the press must be held throughout.
                if (event.getEventTime() - event.getDownTime() >= 2500) {
                    return;
                } else {
                    host.handler.removeMessages(100);
                    return;
                }
            default:
                return;
        }
    }

    public TouchGestureListener(final ActivityWatcher watcher) {
        super();
        host = watcher;
    }

    // Unused byte-wise XOR unmasking helper.
    private static int unmaskInt(int masked) {
        int[] c = new int[4];
        c[3] = (masked >> 24) & 0xFF;
        c[2] = (masked >> 16) & 0xFF;
        c[1] = (masked >> 8) & 0xFF;
        c[0] = masked & 0xFF;
        for (int k = 0; k < c.length; k++) {
            c[k] ^= 0x17602945;
        }
        return (c[0] & 0xFF) | ((c[1] & 0xFF) << 8) | ((c[2] & 0xFF) << 16) | ((c[3] & 0xFF) << 24);
    }
    private static int[] keys = {1394468, 53176668};
}
