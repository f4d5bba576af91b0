package app.codec;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sessions and page views. A session ends after SESSION_TIMEOUT without activity; session, queue and config
 * are the one current session as the report task, the batcher and the upload task reach it.
 */
public final class PageTracker {
    public static final long SESSION_TIMEOUT = 30 * 60 * 1000L;

    public final Session session = new Session();
    public final Session queue = session;
    public final Session config = session;
    public final TrackedPage firstPage = new TrackedPage();
    public final TrackedPage currentPage = new TrackedPage();
    public volatile boolean active;
    public volatile boolean started;
    public volatile long lastReportTime;

    /** Starts a new session when there is none or the last one timed out, then marks time as its last activity. */
    public void touchSession(Context context, long time, boolean ending) {
        synchronized (session) {
            if (session.sessionId <= 0 || time - session.lastActiveTime > SESSION_TIMEOUT) {
                session.sessionId = time;
                session.startTime = time;
                session.pages = new org.json.JSONArray();
            }
            session.lastActiveTime = Math.max(session.lastActiveTime, time);
        }
    }

    /** A page came to the front at time. */
    public void recordPage(Context context, long time, boolean ending) {
        touchSession(context, time, ending);
        active = true;
    }

    /** The first page of the process: the session is started at time. */
    public void beginTracking(Context context, Session session, long time, int pages, int launches) {
        touchSession(context, time, false);
    }

    /** A page view ended: it is added to the session's pages. */
    public void reportPage(Context context, String name, String className, long start, long end, String simpleName,
                           String title, String activityName, boolean first, boolean ending) {
        touchSession(context, end, ending);
        JSONObject page = new JSONObject();
        try {
            page.put("name", name);
            page.put("class", className);
            page.put("title", title);
            page.put("start", start);
            page.put("duration", end - start);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        synchronized (session) {
            session.pages.put(page);
        }
    }

    /** The page in front: whether it is still to be reported, its class name and since when. */
    public static final class TrackedPage {
        public volatile boolean active;
        public volatile String name;
        public volatile long startTime;
    }
}
