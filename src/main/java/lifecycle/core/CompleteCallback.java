package lifecycle.core;

/**
 * Told when a piece of work is complete.
 */
public interface CompleteCallback {
    void onComplete();
}
