/*
 * Implements Glide's Lifecycle with two flags: onStart and onStop toggle isStarted, and onDestroy
 * sets isDestroyed for good. Each transition notifies a snapshot of the listeners, and addListener
 * replays the current state to a new listener at once.
 */
package lifecycle.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A simple lifecycle implementation that tracks state via a pair of booleans and notifies new
 * {@link LifecycleListener}s synchronously with the current lifecycle state.
 */
public final class LifecycleManager implements Lifecycle {
    /**
     * Backed by a WeakHashMap, so listeners no longer strongly referenced elsewhere drop out
     * without a call to removeListener.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(
            new WeakHashMap<LifecycleListener, Boolean>());

    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public final void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        // Destroyed wins even while isStarted is still true; a listener added before any start
        // receives onStop.
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }

    public final void onStart() {
        isStarted = true;
        // Iterating a snapshot lets listeners add or remove themselves during the callback without
        // breaking the loop.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public final void onStop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    public final void onDestroy() {
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
