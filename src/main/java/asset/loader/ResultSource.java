package asset.loader;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A load's outcome and its listeners: ResultDispatchTask hands a value to deliver, an error to the listeners.
 */
public class ResultSource {
    public volatile LottieResult result;
    public final Set<LottieListener> listeners = new LinkedHashSet<>();

    /** Gives the value to a copy of the listeners, so a listener may remove itself. */
    public void deliver(Object value) {
        LottieListener[] copy;
        synchronized (this) {
            copy = listeners.toArray(new LottieListener[0]);
        }
        for (LottieListener listener : copy) {
            listener.onResult(value);
        }
    }
}
