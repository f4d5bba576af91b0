package lifecycle.core;

/**
 * A {@link CompleteCallback} that does nothing.
 */
public final class NoOpCompleteCallback implements CompleteCallback {
    /**
     * Does nothing, for callers that must pass a CompleteCallback but need no notification.
     */
    @Override
    public final void onComplete() {
        // Intentionally empty.
    }
}
