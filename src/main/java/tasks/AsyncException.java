package tasks;

/**
 * A named task of a connection's task queue (app/net); read runs it once and returns when to run it again
 * in nanoseconds, -1 for never.
 */
public abstract class AsyncException {
    public final String name;
    public final boolean cancelable;

    public AsyncException(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long read();

    @Override
    public String toString() {
        return name;
    }
}
