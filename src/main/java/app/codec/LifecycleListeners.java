package app.codec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * The four activity listeners StatisticsAgent.initAgent registers once per process:
 * first, page views (PageStartTask when a page comes to the front, PageReportTask when it leaves);
 * second, input (the window's callback is wrapped so TouchKeyHandler sees touches and keys);
 * third, view exposure (ActivityCheckTask and a last report when the page leaves) while TimingConfig allows it;
 * fourth, the session's new pages and the batcher's queues are flushed as one batch when a page leaves.
 */
public final class LifecycleListeners {
    public static boolean initialized;
    public static Application.ActivityLifecycleCallbacks firstListener;
    public static Application.ActivityLifecycleCallbacks secondListener;
    public static Application.ActivityLifecycleCallbacks thirdListener;
    public static Application.ActivityLifecycleCallbacks fourthListener;

    public static void init() {
        firstListener = new Listener() {
            @Override
            public void onActivityResumed(Activity activity) {
                StatisticsAgent agent = StatisticsAgent.getInstance();
                agent.workHandler.post(new PageStartTask(agent, new WeakReference(activity), activity.getApplicationContext()));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                StatisticsAgent agent = StatisticsAgent.getInstance();
                agent.workHandler.post(new PageReportTask(agent, new WeakReference(activity), activity.getApplicationContext()));
            }
        };
        secondListener = new Listener() {
            @Override
            public void onActivityResumed(Activity activity) {
                Window window = activity.getWindow();
                Window.Callback callback = window == null ? null : window.getCallback();
                if (callback != null && !(callback instanceof WindowCallbackWrapper)) {
                    window.setCallback(new WindowCallbackWrapper(callback, new TouchKeyHandler(AppState.INSTANCE)));
                }
            }
        };
        thirdListener = new Listener() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (!TimingConfig.INSTANCE.enabled) {
                    ExposureTracker tracker = ExposureTracker.INSTANCE;
                    tracker.activityRef = new WeakReference<>(activity);
                    tracker.handler.post(new ActivityCheckTask(tracker, tracker.activityRef, System.currentTimeMillis()));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (!TimingConfig.INSTANCE.enabled) {
                    ExposureTracker tracker = ExposureTracker.INSTANCE;
                    tracker.handler.post(new DelayedCallTask(tracker, new WeakReference(activity), System.currentTimeMillis()));
                }
            }
        };
        fourthListener = new Listener() {
            @Override
            public void onActivityPaused(Activity activity) {
                final android.content.Context context = activity.getApplicationContext();
                // On the agent's thread, after the first listener's page report; the pages join the batch as
                // processNextBatch merges them.
                StatisticsAgent.getInstance().workHandler.post(() -> {
                    final org.json.JSONObject pages = StatisticsAgent.getInstance().sessionManager.queue.poll();
                    EventBatcher.INSTANCE.workHandler.post(() -> {
                        EventBatcher.INSTANCE.clickQueue = EventBatcher.mergeEntries(EventBatcher.INSTANCE.clickQueue, pages);
                        EventBatcher.INSTANCE.flushEvents(context, true);
                    });
                });
            }
        };
    }

    /** A listener that ignores every callback it does not override. */
    abstract static class Listener implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
