/*
 * Runnable that, while its Activity is still alive, asks the ExposureTracker to gather the visible
 * views, scrollable views and popup windows under the Activity's decor view. It may then store a
 * sorted weak-reference snapshot of those views on the tracker. Last, it hands the scrollable
 * views and popups to a ViewScanTask on the UI thread. It reads tracker.enabled, debug and
 * lastTime, and writes tracker.pending and debug.
 */
package app.codec;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 收集 Activity 中的可见 View，必要时保存排序后的 View 弱引用快照，
 * 然后在 UI 线程执行 {@link ViewScanTask}。
 */
public final class ActivityCheckTask implements Runnable {
    public final ExposureTracker tracker;
    /**
     * Time supplied by the creator of the task; run uses it as "now" instead of reading the clock,
     * so a delay before run does not widen the elapsed gap.
     */
    public final long startTime;
    /**
     * Raw weak reference to the Activity, so a queued task does not keep a finished Activity
     * alive.
     */
    public final WeakReference activityRef;

    public ActivityCheckTask(ExposureTracker tracker, WeakReference activityRef, long startTime) {
        this.tracker = tracker;
        this.activityRef = activityRef;
        this.startTime = startTime;
    }

    private static int mix(int x) {
        int seed = 0x89761be6;
        byte[] b = new byte[4];
        b[3] = (byte)((x >> 24) & 0xFF);
        b[2] = (byte)((x >> 16) & 0xFF);
        b[1] = (byte)((x >> 8) & 0xFF);
        b[0] = (byte)(x & 0xFF);
        int len = b.length;
        for (int i = 0; i < len; i++) {
            b[i] ^= seed;
        }
        int res = 0;
        res |= (b[0] & 0xFF) << 0;
        res |= (b[1] & 0xFF) << 8;
        res |= (b[2] & 0xFF) << 16;
        res |= (b[3] & 0xFF) << 24;
        return res;
    }

    @Override
    public final void run() {
        Activity activity = (Activity) activityRef.get();
        // If the Activity was collected, nothing is gathered and no ViewScanTask is posted.
        if (activity == null) return;
        long now = startTime;
        ExposureTracker tracker = this.tracker;

        // Save current visible views
        HashMap prevViews = new HashMap();
        ArrayList scrollableViews = new ArrayList();
        ArrayList popupWindows = new ArrayList();
        View decorView = ViewTreeInspector.getDecorView(activity);
        // The three containers start empty here and are filled by the tracker; popupWindows and
        // scrollableViews go on to ViewScanTask, while prevViews only feeds the snapshot below.
        tracker.collectVisibleViews(activity, decorView, prevViews, scrollableViews, popupWindows);

        // 距上次记录超过 50ms 且尚未记录时，保存排序后的 View 弱引用快照（末尾为 decorView）
        if (tracker.enabled && !tracker.debug) {
            // A snapshot is taken only while enabled is true and debug is false, and only when
            // more than 50 ms have passed since tracker.lastTime: lastTime 1000 with now 1040
            // skips, now 1051 records.
            long elapsed = now - tracker.lastTime;
            if (elapsed > 0 && elapsed > 50) {
                ArrayList entries = new ArrayList(prevViews.entrySet());
                // Entries are ordered by EntryValueComparator before their keys are kept, so
                // pending follows that order; only weak references are stored.
                Collections.sort(entries, new EntryValueComparator());
                ArrayList weakKeys = new ArrayList(entries.size());
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Map.Entry e = (Map.Entry) it.next();
                    weakKeys.add(new WeakReference(e.getKey()));
                }
                weakKeys.add(new WeakReference(decorView));
                tracker.pending = weakKeys;
                // Setting debug stops further snapshots from this method, which never clears it;
                // lastTime is not updated here.
                tracker.debug = true;
            }
        }
        // runOnUiThread runs the task at once when already on the UI thread, otherwise posts it;
        // the Activity is held strongly by ViewScanTask from here on.
        activity.runOnUiThread(
                new ViewScanTask(tracker, popupWindows, now, scrollableViews, activity));
    }
}
