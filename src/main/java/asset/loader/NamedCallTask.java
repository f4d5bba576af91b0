package asset.loader;

/**
 * A Runnable that calls {@link TaskHandler#runNamed(String)} with a fixed name.
 */
public final class NamedCallTask implements TaskHandler.Task {
    public final TaskHandler target;
    /**
     * The name is fixed at construction, so every run passes the same name.
     */
    public final String name;

    public NamedCallTask(TaskHandler target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public final void run() {
        target.runNamed(name);
    }
}
