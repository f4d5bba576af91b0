package app.codec;

/**
 * The host an ActivityWatcher asks to check the activity in front (after the three-finger press).
 */
public final class ActivityHostAdapter implements ActivityWatcher.ActivityHost {
    public final Checker outer;

    public ActivityHostAdapter(Checker outer) {
        this.outer = outer;
    }

    public interface Checker {
        void checkActivity();
    }
}
