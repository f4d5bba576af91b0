/*
 * Runnable that reports the end of a page view for an activity held weakly. When run, it reads the
 * activity's class name, simple name and title, then marks the `StatisticsAgent`'s `PageTracker`
 * inactive. If the selected tracked page is active, it reports that page from its start time to
 * now, clears its active flag and stores the report time.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class PageReportTask implements Runnable {

	public final boolean isFirst;

	public final Context appContext;

	public final WeakReference activityRef;

	public final StatisticsAgent bridge;

	private static short[] encodedStrings = {};

	// Decodes a slice of the XOR-encoded string table.
	private static String decryptString(int start, int end, int key) {
		char[] chars = new char[end - start];
		for (int i = 0; i < end - start; i++) {
			chars[i] = (char) (encodedStrings[start + i] ^ key);
		}
		return new String(chars);
	}

	public PageReportTask(StatisticsAgent statisticsSdk,
			WeakReference activityRef, Context appContext) {
		this.bridge = statisticsSdk;
		this.activityRef = activityRef;
		// Set only here, so `run` always uses the tracker's first page.
		this.isFirst = true;
		this.appContext = appContext;
	}

	@Override
	public final void run() {
		Activity activity = (Activity) this.activityRef.get();
		// A collected activity leaves the tracker untouched, including its active flag.
		if (null == activity) {
			return;
		}
		Class activityClass = activity.getClass();
		String activityName = activity.getClass().getName();
		String simpleName = activity.getClass().getSimpleName();
		CharSequence cs = activity.getTitle();
		// A null title is sent as "".
		String title = null == cs ? "" : cs.toString();
		if (!this.isFirst) {
			String simpleName2 = activityClass.getSimpleName();
			decryptString(0, 14, -23245).concat(simpleName2);
		}
		long currentTime = System.currentTimeMillis();
		
		PageTracker pageTracker = this.bridge.sessionManager;
        Context context = this.appContext;
        boolean preauthorizedPage = this.isFirst;
        // Cleared before the page check, so it is reset even when nothing is reported.
        pageTracker.active = false;
        PageTracker.TrackedPage page = preauthorizedPage ? pageTracker.firstPage : pageTracker.currentPage;
        if (page.active) {
            pageTracker.reportPage(context, page.name, activityName, page.startTime, currentTime, simpleName, title, activityName, preauthorizedPage, false);
            // Clearing the flag stops a later run from reporting the same page again.
            page.active = false;
            pageTracker.lastReportTime = currentTime;
        }
		
	}

}
