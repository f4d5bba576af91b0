package asset.loader;

/**
 * A Runnable that calls {@link TaskHandler#cancelAll()} on a TaskHandler.
 */
public final class CancelTask implements TaskHandler.Task {
    public final TaskHandler target;

    public CancelTask(TaskHandler target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Each run cancels on the TaskHandler given at construction.
        target.cancelAll();
    }
}
