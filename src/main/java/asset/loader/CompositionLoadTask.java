/*
 * Stores a target handler, a KeyPath, a key and a value callback at construction, then passes the
 * last three to the target's load when run, so the call can be queued and performed later.
 */
package asset.loader;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * A Runnable that forwards a load call with fixed arguments to a {@link TaskHandler}.
 */
public final class CompositionLoadTask implements TaskHandler.Task {
    public final TaskHandler target;
    public final KeyPath listener;
    public final LottieValueCallback callback;
    public final Object key;

    public CompositionLoadTask(TaskHandler target, KeyPath listener, Object key,
                               LottieValueCallback callback) {
        this.target = target;
        this.listener = listener;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        target.load(listener, key, callback);
    }
}
