/*
 * Runs later against weakly held references and loads the tracker's current page fields from the
 * scroll container of one view. It stops without changes if the activity or the weakly held view
 * has been collected. It takes the view returned by ViewTreeInspector.findScrollableAncestor, and
 * that view's parent when the parent is itself scrollable. An unblocked container fills startTime,
 * pageName, referrer, durationText and sessionId. Otherwise the fields are cleared unless the
 * tracker is enabled.
 */
package app.codec;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ViewCheckTask implements Runnable {
    public final ExposureTracker state;
    public final WeakReference activityRef;
    public final WeakReference viewRef;
    public final View view;
    public final long startTime;

    public ViewCheckTask(ExposureTracker state, WeakReference activityRef, WeakReference viewRef, View view, long startTime) {
        this.state = state;
        this.activityRef = activityRef;
        this.viewRef = viewRef;
        this.view = view;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        // The weak view reference serves only as a liveness check; the container search uses the
        // strongly held view field.
        View viewRef = (View) this.viewRef.get();
        if (viewRef == null) {
            return;
        }
        ExposureTracker tracker = this.state;
        tracker.getClass();
        View containerView = ViewTreeInspector.findScrollableAncestor(activity, this.view);
        View scrollableView = null;
        if (containerView != null) {
            ViewParent parent = containerView.getParent();
            if (parent instanceof View) {
                View parentView = (View) parent;
                if (parentView != null && ViewTreeInspector.isScrollableView(parentView)) {
                    scrollableView = parentView;
                }
            }
        }
        if (scrollableView != null) {
            if (!tracker.isBlocked(scrollableView)) {
                tracker.startTime = this.startTime;
                tracker.pageName = ViewTreeInspector.getActivityClassName(activity);
                // The referrer starts empty and is replaced only by a non-empty value found under
                // the decoded key in the container's collected properties.
                tracker.referrer = "";
                HashMap props = ViewTreeInspector.collectViewProperties(containerView, true);
                if (props.size() > 0) {
                    // The property key is rebuilt from the encoded table at run time rather than
                    // held as a literal.
                    String key = decodeString(0, 5, -21580);
                    CharSequence refValue = (CharSequence) props.get(key);
                    if (!TextUtils.isEmpty(refValue)) {
                        tracker.referrer = (String) props.get(key);
                    }
                }
                // durationText is whatever getStringTagOrDefault returns for the scrollable view,
                // with the page name passed as the default.
                tracker.durationText = ViewTreeInspector.getStringTagOrDefault(scrollableView, tracker.pageName);
                ViewTreeInspector.hasStringTag(scrollableView);
                tracker.getClass();
                // The session id is derived from the activity, the container and its scrollable
                // parent together.
                tracker.sessionId = ExposureTracker.buildEventKey(activity, containerView, scrollableView);
                return;
            }
            // A blocked container leaves the state untouched while the tracker is enabled;
            // otherwise control falls through to the reset below.
            if (tracker.enabled) {
                return;
            }
        } else if (tracker.enabled) {
            return;
        }
        // No trackable scroll container: reset the current state
        tracker.startTime = 0;
        tracker.pageName = "";
        tracker.referrer = "";
        tracker.durationText = "";
        tracker.getClass();
        tracker.sessionId = "";
    }

    private static short[] encoded = {-21568, -21539, -21568, -21544, -21551};

    // Decodes the characters in [start, end) of the encoded table with the given XOR mask
    private static String decodeString(int start, int end, int mask) {
        // The result has end minus start characters; start below 0 or end above the table length
        // of 5 throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encoded[start + i] ^ mask);
        }
        return new String(chars);
    }

}
