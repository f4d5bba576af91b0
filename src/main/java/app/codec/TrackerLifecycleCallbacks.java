/*
 * Forwards each activity lifecycle event to every listener the tracker holds. The tracker's
 * listener collection is iterated anew on each event, so a listener added later receives the
 * events that follow.
 */
package app.codec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Hands every activity lifecycle callback to the tracker's listeners, in the order they were added.
 */
public final class TrackerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Read on each callback, not copied, so changes to its listener collection take effect at the
     * next event.
     */
    public final ActivityLifecycleTracker tracker;

    public TrackerLifecycleCallbacks(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A listener that throws ends the loop, so listeners after it miss this event.
        for (Application.ActivityLifecycleCallbacks listener : tracker.listeners) {
            // savedInstanceState is null for a freshly created activity and reaches each listener
            // unchanged.
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : tracker.listeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : tracker.listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : tracker.listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : tracker.listeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (Application.ActivityLifecycleCallbacks listener : tracker.listeners) {
            // Every listener gets the same outState bundle, so a later listener sees and can
            // overwrite what an earlier one put.
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : tracker.listeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
