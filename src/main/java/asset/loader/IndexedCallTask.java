package asset.loader;

/**
 * A Runnable that calls {@link TaskHandler#runAt(int)} with a fixed index.
 */
public final class IndexedCallTask implements TaskHandler.Task {
    public final TaskHandler target;
    /**
     * The index is fixed at construction, so every run passes the same index.
     */
    public final int index;

    public IndexedCallTask(TaskHandler target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        target.runAt(index);
    }
}
