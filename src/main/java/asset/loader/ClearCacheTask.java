package asset.loader;

/**
 * A Runnable that calls {@link TaskHandler#clearAll()} on a TaskHandler.
 */
public final class ClearCacheTask implements TaskHandler.Task {
    public final TaskHandler target;

    public ClearCacheTask(TaskHandler target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Each run clears the TaskHandler given at construction.
        target.clearAll();
    }
}
