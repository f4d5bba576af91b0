/*
 * Debounces scroll events from every view this listener is registered on. Each scroll change
 * builds a DelayedCallTask stamped with the current time and posts it on the tracker's handler 350
 * ms later. It first cancels the task held in the tracker's listener field, so a task runs only
 * after scrolling pauses for 350 ms.
 */
package app.codec;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ScrollExposureListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ExposureTracker state;

    public ScrollExposureListener(ExposureTracker state) {
        this.state = state;
    }

    @Override
    public final void onScrollChanged() {
        ExposureTracker tracker = state;
        WeakReference<Activity> activityRef = tracker.activityRef;
        // Scroll events are ignored while the tracker holds no activity reference.
        if (activityRef != null) {
            long startTime = System.currentTimeMillis();
            DelayedCallTask task = new DelayedCallTask(tracker, activityRef, startTime);
            DelayedCallTask previous = tracker.listener;
            Handler mainHandler = tracker.handler;
            // Debounce: only the most recent scroll event is handled
            if (previous != null) {
                mainHandler.removeCallbacks(previous);
            }
            tracker.listener = task;
            mainHandler.postDelayed(task, 350);
        }
    }
}
