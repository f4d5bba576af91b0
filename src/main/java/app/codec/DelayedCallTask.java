/*
 * Runnable that carries an activity, a delay value and an ExposureTracker. When run, it passes the
 * activity and delay to reportExposures, unless the activity has already been garbage-collected.
 */
package app.codec;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class DelayedCallTask implements Runnable {
    /**
     * Held weakly so a queued task does not keep a finished activity alive. The referent must be
     * an Activity, or the cast in run throws.
     */
    public final WeakReference activityRef;
    public final long delay;
    public final ExposureTracker owner;

    @Override
    public final void run() {
        Activity act = (Activity) activityRef.get();
        if (act == null) {
            return;
        }
        owner.reportExposures(act, delay);
    }

    public DelayedCallTask(final ExposureTracker tracker, final WeakReference activityRef, final long delay) {
        owner = tracker;
        this.activityRef = activityRef;
        this.delay = delay;
    }

    // Unused byte-wise XOR unmasking helper.
    private static int unmaskInt(int masked) {
        int[] c = new int[4];
        c[3] = (masked >> 24) & 0xFF;
        c[2] = (masked >> 16) & 0xFF;
        c[1] = (masked >> 8) & 0xFF;
        c[0] = masked & 0xFF;
        for (int k = 0; k < c.length; k++) {
            c[k] ^= 0x3debdadb;
        }
        return (c[0] & 0xFF) | ((c[1] & 0xFF) << 8) | ((c[2] & 0xFF) << 16) | ((c[3] & 0xFF) << 24);
    }
    private static int[] keys = {95497748};
}
