package app.codec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current session: its id (its start time), its last active time and the pages seen in it.
 */
public final class Session {
    public long sessionId;
    public long startTime;
    public long lastActiveTime;
    public JSONArray pages = new JSONArray();

    /** The session as a batch entry (start time and page list under the batcher's keys); null before one starts. */
    public synchronized JSONObject poll() {
        if (sessionId <= 0) {
            return null;
        }
        JSONObject entry = new JSONObject();
        try {
            entry.put(EventBatcher.sessionStartKey(), startTime);
            entry.put(EventBatcher.sessionListKey(), new JSONArray(pages.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }
}
