/*
 * Runnable that records the start of a page view for an activity it holds weakly, and does nothing
 * if that activity is gone. When run, it may stamp the most recent queued event with the
 * activity's class name. It then reports the time to the agent's PageTracker, starts tracking
 * once, and marks the chosen tracked page active with that name and start time.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PageStartTask implements Runnable {
    public final StatisticsAgent config;
    /**
     * Set true by the only constructor, so run takes the branch that touches the event queue.
     */
    public final boolean firstRun;

    public final Context context;
    public final WeakReference activityRef;

    @Override
    public final void run() {
        final Activity act = (Activity) activityRef.get();
        if (act == null) {
            return;
        }
        final Class<? extends Activity> cls = act.getClass();
        final String actName = act.getClass().getName();
        // Captured once so recordPage and the page's startTime share one timestamp; the queue
        // check below reads the clock afresh.
        final long now = System.currentTimeMillis();
        final boolean isHome = firstRun;
        if (isHome) {
            EventBatcher batcher = EventBatcher.INSTANCE;
            Context context = this.context;
            String decode = decode(0, 2, -24732);
            JSONArray queue = batcher.eventQueue;
            if (queue != null && queue.length() != 0 && !TextUtils.isEmpty(actName)) {
                String str;
                try {
                    if (actName.length() > 1024) {
                        str = actName.substring(0, 1024);
                    } else {
                        str = actName;
                    }
                    JSONArray queue2 = batcher.eventQueue;
                    JSONObject lastEvent = (JSONObject) queue2.get(queue2.length() - 1);
                    if (lastEvent != null) {
                        String optString = lastEvent.optString(decode);
                        long optLong = lastEvent.optLong(decode(2, 3, -26295));
                        long currentTimeMillis = System.currentTimeMillis();
                        // The last queued event is stamped only if its timestamp field is within
                        // 1500 ms of now and its name field is still empty. For example, stored
                        // 10000 and now 11200 gives 1200 and stamps it, while now 11600 gives 1600
                        // and leaves it. The value joins the name (capped at 1024 chars), a
                        // separator and the time.
                        if (currentTimeMillis - optLong <= 1500 && TextUtils.isEmpty(optString)) {
                            lastEvent.put(decode, str + decode(3, 4, -18792) + currentTimeMillis);
                            JSONArray queue3 = batcher.eventQueue;
                            // Writes the changed object back into the last slot, then asks the
                            // batcher to persist the queue.
                            queue3.put(queue3.length() - 1, lastEvent);
                            batcher.persistEvents(context);
                        }
                    }
                } catch (Exception e) {
                    // Any failure reading or updating the queue is printed and swallowed, so page
                    // recording below still runs.
                    e.printStackTrace();
                }
            }
        } else {
            final String humanName = cls.getSimpleName();
            decode(4, 20, -23715).concat(humanName);
        }
        PageTracker pageTracker = config.sessionManager;
        Context ctx = this.context;
        // Called even when the name turns out empty, before the check that follows.
        pageTracker.recordPage(ctx, now, false);
        if (TextUtils.isEmpty(actName)) {
            return;
        }
        PageTracker.TrackedPage trackedPage;
        if (isHome) {
            trackedPage = pageTracker.firstPage;
        } else {
            trackedPage = pageTracker.currentPage;
        }
        final boolean wasActive = trackedPage.active;
        // started is set only after beginTracking returns, so if that call throws, the next run
        // tries again.
        if (!pageTracker.started) {
            pageTracker.beginTracking(ctx, pageTracker.config, now, 1, 1);
            pageTracker.started = true;
        }
        trackedPage.active = true;
        trackedPage.name = actName;
        trackedPage.startTime = now;
    }

    // Decodes a string from the XOR-masked table.
    private static String decode(final int start, final int end, final int mask) {
        char[] buf = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            buf[i] = (char) (encodedStrings[start + i] ^ mask);
        }
        return new String(buf);
    }
    private static short[] encodedStrings = {-24822, -24812, -26307, -18716, -23794, -23767, -23748, -23761, -23767, -23683, -23763, -23748, -23750, -23752, -23683, -23765, -23756, -23752, -23766, -23683};
    private static int[] keys = {10112534, 37349093, 74216792, 58171984, 96394095, 16342567, 83379390, 37463485, 40477470};

    public PageStartTask(final StatisticsAgent statisticsAgent, final WeakReference activityRef, final Context context) {
        config = statisticsAgent;
        this.activityRef = activityRef;
        firstRun = true;
        this.context = context;
    }

    // Unused byte-wise XOR unmasking helper.
    private static int unmaskInt(int masked) {
        int[] c = new int[4];
        c[3] = (masked >> 24) & 0xFF;
        c[2] = (masked >> 16) & 0xFF;
        c[1] = (masked >> 8) & 0xFF;
        c[0] = masked & 0xFF;
        for (int k = 0; k < c.length; k++) {
            c[k] ^= 0x495fc3c4;
        }
        return (c[0] & 0xFF) | ((c[1] & 0xFF) << 8) | ((c[2] & 0xFF) << 16) | ((c[3] & 0xFF) << 24);
    }
}
