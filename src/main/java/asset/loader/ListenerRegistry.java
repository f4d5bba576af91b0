package asset.loader;

import androidx.collection.ArraySet;

import java.util.HashMap;

/**
 * Holds a loading flag together with a set and a map.
 */
public final class ListenerRegistry {

    public final ArraySet listeners = new ArraySet<>();
    public final HashMap cache = new HashMap<>();

    /**
     * A new registry starts out not loading.
     */
    public boolean isLoading = false;

    public interface OnCompleteCallback {
        void onComplete();
    }
}
