/*
 * Drives StatisticsAgent under Robolectric against a local StandInServer that answers every
 * request, with the upload path returning an empty JSON object. One test queues three events while
 * the agent's work handler is held. It checks that they arrive as one POST whose form field data
 * holds a JSON batch. The other restarts the agent, checks that a resumed activity's window is
 * wrapped to record touches, and waits until both visited activities' class names appear in
 * uploads. Each test starts a fresh server and closes it afterwards.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsAgentTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server answers whatever the app requests, so the agent's uploads land in received().
        server = new StandInServer().useForAllRequests();
        server.answer("/statistics.invalid/upload", "{}");
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Events recorded together go to the collector in one request, one entry each. */
    @Test
    public void recordedEventsReachTheServerAsOneBatch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StatisticsAgent agent = StatisticsAgent.getInstance();
        CountDownLatch gate = new CountDownLatch(1);
        // A task blocked on the latch holds the work handler, so anything posted after it waits
        // until gate.countDown releases it.
        agent.workHandler.post(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        for (String name : new String[]{"open_file", "play_track", "share_link"}) {
            agent.recordEvent(context, name, 1L, new JSONArray(), new JSONArray(), "MainActivity", "tab", "", null, false);
        }
        gate.countDown();
        // Polls up to 1000 × 10 ms, idling the main looper each time so work posted back to it
        // runs.
        for (int i = 0; i < 1000 && server.received().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra 300 ms gives any second upload time to appear, so the single-request check
        // means something.
        Thread.sleep(300);
        assertEquals(1, server.received().size());
        StandInServer.Received upload = server.received().get(0);
        assertEquals("POST", upload.method);
        String form = upload.bodyText();
        // The body is a form with one data field; substring(5) drops the field name and equals
        // sign before the JSON is URL-decoded.
        assertTrue(form, form.startsWith("data="));
        JSONObject batch = new JSONObject(URLDecoder.decode(form.substring(5), "UTF-8"));
        JSONArray events = null;
        // The batch's key names are not relied on: the last non-empty array in it is taken as the
        // event list.
        for (Iterator<String> keys = batch.keys(); keys.hasNext(); ) {
            Object value = batch.get(keys.next());
            if (value instanceof JSONArray && ((JSONArray) value).length() > 0) {
                events = (JSONArray) value;
            }
        }
        assertEquals(3, events.length());
        for (String name : new String[]{"open_file", "play_track", "share_link"}) {
            assertTrue(events.toString().contains("\"" + name + "\""));
        }
    }

    /**
     * The agent's start (initAgent, as StatisticsApplication calls it) hooks the activities: a resumed page's window
     * reports its touches, and the pages a user visits reach the collector when they leave.
     */
    @Test
    public void startedAgentWatchesTheActivities() throws Exception {
        // Resetting the singleton and both registration flags lets initAgent register its
        // lifecycle hooks again, even if an earlier test in this JVM already did.
        StatisticsAgent.instance = null;
        LifecycleListeners.initialized = false;
        ActivityLifecycleTracker.INSTANCE.registered = false;
        StatisticsAgent agent = StatisticsAgent.getInstance();
        agent.initAgent(RuntimeEnvironment.getApplication());
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        Window.Callback callback = page.get().getWindow().getCallback();
        assertTrue(callback instanceof WindowCallbackWrapper);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at (12, 34); only x is checked against AppState's last recorded point.
        callback.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 12f, 34f, 0));
        assertEquals(12f, AppState.INSTANCE.lastPoint.x, 0f);
        // Each activity is paused after setup; the loop stops once the second activity's class
        // name shows up in an upload.
        page.pause();
        Robolectric.buildActivity(ListActivity.class).setup().pause();
        String uploads = "";
        for (int i = 0; i < 1000 && !uploads.contains(ListActivity.class.getName()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            uploads = "";
            for (StandInServer.Received upload : server.received()) {
                // All bodies are decoded and joined, because the two visits may come in one upload
                // or in several.
                uploads += URLDecoder.decode(upload.bodyText(), "UTF-8");
            }
        }
        assertTrue(uploads, uploads.contains("\"" + Activity.class.getName() + "\""));
        assertTrue(uploads, uploads.contains("\"" + ListActivity.class.getName() + "\""));
    }
}
