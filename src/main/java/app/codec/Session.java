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

    /**
     * The pages seen since the last poll, taken out as a batch entry (the session's start time under the batcher's
     * key, the pages under "pages", which mergeEntries keeps); null when there is no session or no new page.
     */
    public synchronized JSONObject poll() {
        if (sessionId <= 0 || pages.length() == 0) {
            return null;
        }
        JSONObject entry = new JSONObject();
        try {
            entry.put(EventBatcher.sessionStartKey(), startTime);
            entry.put("pages", pages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pages = new JSONArray();
        return entry;
    }
}
