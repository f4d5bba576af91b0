package app.codec;

/**
 * Leaving a page with the back key: the tracker forgets the page's scroll container state.
 */
public final class SessionResetTask implements Runnable {
    public final ExposureTracker tracker;

    public SessionResetTask(ExposureTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.startTime = 0;
        tracker.pageName = "";
        tracker.referrer = "";
        tracker.durationText = "";
        tracker.sessionId = "";
    }
}
