/*
 * Attaches the tracker's shared scroll listener to candidate views, then refreshes the tracker's
 * record of which views are on screen. The first phase walks the list passed as activities,
 * casting each element to View. It attaches the listener to each non-null view that is neither
 * tracked nor blocked, and keeps a weak reference to it in trackedViews. A second phase, posted to
 * the tracker's handler, prunes dead tracked references and reports exposures once when the
 * tracker is active. It then stamps snapshots that are still open with this scan's time, and opens
 * or extends a Snapshot in viewEvents for each visible, labelled view in the views list.
 */
package app.codec;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ViewScanTask implements Runnable {
    public final ExposureTracker state;
    public final ArrayList activities;
    public final long startTime;
    public final ArrayList views;
    public final Activity activity;

    public ViewScanTask(ExposureTracker state, ArrayList activities, long startTime, ArrayList views, Activity activity) {
        this.state = state;
        this.activities = activities;
        this.startTime = startTime;
        this.views = views;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Despite its name, the activities list is read as views; an element that is not a View
        // throws ClassCastException.
        Iterator iterator = this.activities.iterator();
        ExposureTracker tracker;
        while (true) {
            boolean hasNext = iterator.hasNext();
            tracker = this.state;
            if (!hasNext) {
                break;
            }
            View view = (View) iterator.next();
            // One ScrollExposureListener is created lazily and reused, so every registered view
            // feeds the same debounce state on the tracker.
            if (tracker.config == null) {
                tracker.config = new ScrollExposureListener(tracker);
            }
            ScrollExposureListener listener = tracker.config;
            if (view != null) {
                boolean tracked = false;
                List trackedViews = tracker.trackedViews;
                // Identity comparison against each weak reference; a reference whose view was
                // collected never matches, and an exception from get leaves ref null so that entry
                // is skipped.
                if (trackedViews != null && trackedViews.size() > 0) {
                    int size = trackedViews.size();
                    for (int i = 0; i < size; i++) {
                        WeakReference ref = null;
                        try {
                            ref = (WeakReference) trackedViews.get(i);
                        } catch (Exception e) {
                        }
                        if (ref != null && view == ref.get()) {
                            tracked = true;
                            break;
                        }
                    }
                }
                if (!tracked && !tracker.isBlocked(view)) {
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    // When trackedViews is null, no listener is added at all, because the view
                    // could not be remembered as tracked.
                    if (observer != null && observer.isAlive() && listener != null && trackedViews != null) {
                        try {
                            observer.addOnScrollChangedListener(listener);
                            // If addOnScrollChangedListener throws, the exception is swallowed and
                            // the view is not recorded, so a later scan tries it again.
                            trackedViews.add(new WeakReference(view));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // The follow-up work is queued on the tracker's handler and runs there after this loop has
        // finished registering listeners.
        tracker.handler.post(new Runnable() {
            @Override
            public final void run() {
                ViewScanTask outer = ViewScanTask.this;
                ExposureTracker state = outer.state;
                List views = state.trackedViews;
                state.getClass();
                // Drop references to views that are gone or whose observer is no longer alive
                if (views != null && views.size() != 0) {
                    // Invalid entries are gathered first and removed afterwards, so the list is
                    // not changed while it is being indexed; a null ref is also collected, and
                    // removeAll then drops null elements too.
                    ArrayList invalidRefs = new ArrayList();
                    for (int j = 0; j < views.size(); j++) {
                        WeakReference ref = null;
                        try {
                            ref = (WeakReference) views.get(j);
                        } catch (Exception e) {
                        }
                        View aliveView;
                        ViewTreeObserver observer;
                        // An entry is invalid when its reference is null, its view was collected,
                        // or its view's observer is missing or no longer alive.
                        if (ref == null || (aliveView = (View) ref.get()) == null || (observer = aliveView.getViewTreeObserver()) == null || !observer.isAlive()) {
                            invalidRefs.add(ref);
                        }
                    }
                    views.removeAll(invalidRefs);
                }
                // When active is set, exposures are reported once for the tracker's activity at
                // this scan's start time. The flag is cleared even when the activity was collected
                // and nothing was reported.
                boolean active = outer.state.active;
                if (active) {
                    WeakReference activityRef = outer.state.activityRef;
                    long time = outer.startTime;
                    outer.state.getClass();
                    if (activityRef != null) {
                        Activity activity = (Activity) activityRef.get();
                        if (activity != null) {
                            outer.state.reportExposures(activity, time);
                        }
                    }
                    outer.state.active = false;
                }
                HashMap viewEvents = outer.state.viewEvents;
                long time = outer.startTime;
                outer.state.getClass();
                if (viewEvents != null && viewEvents.size() != 0) {
                    Iterator iterator = viewEvents.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ArrayList snapshots = (ArrayList) entry.getValue();
                        if (snapshots != null && snapshots.size() != 0) {
                            Iterator snapIterator = snapshots.iterator();
                            while (snapIterator.hasNext()) {
                                Snapshot snapshot = (Snapshot) snapIterator.next();
                                // A snapshot whose deadline equals its endTime gets endTime moved
                                // to this scan's time. For example, deadline 1000 and endTime
                                // 1000, scanned at 1500, becomes deadline 1000 and endTime 1500,
                                // so the two no longer compare equal.
                                if (snapshot.deadline == snapshot.endTime) {
                                    snapshot.endTime = time;
                                }
                            }
                        }
                    }
                }
                // Each view from the views list that is globally visible gets a candidate Snapshot
                // built with this scan's start time in all three time slots; views whose label is
                // empty are skipped.
                Iterator viewIterator = outer.views.iterator();
                while (viewIterator.hasNext()) {
                    View view = (View) viewIterator.next();
                    ExposureTracker tracker = outer.state;
                    Activity activity = outer.activity;
                    long time1 = outer.startTime;
                    tracker.getClass();
                    if (view != null && ViewTreeInspector.isGloballyVisible(view)) {
                        String activityName = ViewTreeInspector.getActivityClassName(activity);
                        String label = ViewTreeInspector.getStringTagOrDefault(view, activityName);
                        boolean expired = ViewTreeInspector.hasStringTag(view);
                        Snapshot snapshot = new Snapshot(label, time1, time1, time1, expired);
                        HashMap map = tracker.viewEvents;
                        ArrayList snapshots = null;
                        WeakReference ref = null;
                        // Both values are read back from the fresh candidate and are later copied
                        // into a matching stored snapshot.
                        long registered = snapshot.endTime;
                        long requestedAt = snapshot.deadline;
                        if (!TextUtils.isEmpty(label)) {
                            // Find the entry already recorded for this view, if any
                            Iterator ref1 = map.entrySet().iterator();
                            LinkedHashMap found = null;
                            while (true) {
                                if (!ref1.hasNext()) {
                                    break;
                                }
                                Map.Entry entry = (Map.Entry) ref1.next();
                                WeakReference entryRef = (WeakReference) entry.getKey();
                                if (entryRef != null) {
                                    Object entryView = entryRef.get();
                                    if (entryView != null && entryView == view) {
                                        ArrayList list = (ArrayList) entry.getValue();
                                        found = new LinkedHashMap(1);
                                        found.put(entryRef, list);
                                        break;
                                    }
                                    continue;
                                }
                            }
                            if (found != null && found.size() > 0) {
                                Iterator stored = found.entrySet().iterator();
                                if (stored.hasNext()) {
                                    Map.Entry entry = (Map.Entry) stored.next();
                                    ref = (WeakReference) entry.getKey();
                                    snapshots = (ArrayList) entry.getValue();
                                }
                            }
                            Snapshot contact = null;
                            if (snapshots != null) {
                                Iterator snapIterator = snapshots.iterator();
                                while (snapIterator.hasNext()) {
                                    Snapshot item = (Snapshot) snapIterator.next();
                                    String text = item.label;
                                    long oldTime = item.endTime;
                                    long oldDeadline = item.deadline;
                                    // A stored snapshot is reused when its label and expired flag
                                    // match and either its deadline is not before its endTime or
                                    // its endTime equals the candidate's. For example, stored
                                    // endTime 2000, deadline 1500 and candidate endTime 2500 fail
                                    // both tests (1500 < 2000, 2000 ≠ 2500), so a new snapshot is
                                    // appended.
                                    if (label.equals(text) && snapshot.expired == item.expired && (oldDeadline >= oldTime || oldTime == registered)) {
                                        contact = item;
                                        break;
                                    }
                                }
                            }
                            // The found key is reused because WeakReference keys compare by
                            // identity, so a fresh reference for the same view would add a second
                            // map entry.
                            if (contact == null) {
                                if (snapshots == null) {
                                    snapshots = new ArrayList();
                                }
                                snapshots.add(snapshot);
                                if (ref == null) {
                                    ref = new WeakReference(view);
                                }
                                map.put(ref, snapshots);
                            } else {
                                // A matched snapshot is extended in place; only its endTime and
                                // deadline change.
                                contact.endTime = registered;
                                contact.deadline = requestedAt;
                            }
                        }
                    }
                }
            }
        });
    }
}
