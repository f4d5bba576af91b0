package asset.loader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * A LottieDrawable whose calls can wait as Tasks until a composition is there (CancelTask, ClearCacheTask,
 * IndexedCallTask, NamedCallTask, CompositionLoadTask).
 */
public class TaskHandler extends LottieDrawable {
    public interface Task {
        void run();
    }

    public void cancelAll() {
        cancelAnimation();
    }

    public void clearAll() {
        clearComposition();
    }

    public void runAt(int frame) {
        setFrame(frame);
    }

    public void runNamed(String marker) {
        setMinFrame(marker);
    }

    @SuppressWarnings("unchecked")
    public void load(KeyPath keyPath, Object property, LottieValueCallback callback) {
        addValueCallback(keyPath, property, callback);
    }
}
