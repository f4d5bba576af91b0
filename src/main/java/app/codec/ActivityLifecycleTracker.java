package app.codec;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's activity lifecycle listeners and the one callback object registered with the Application for them.
 */
public final class ActivityLifecycleTracker {
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    public final List<Application.ActivityLifecycleCallbacks> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean registered;
    public TrackerLifecycleCallbacks callbacks;

    public void reset() {
        listeners.clear();
    }

    public void addListener(Application.ActivityLifecycleCallbacks listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
