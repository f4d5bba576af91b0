package app.codec;

import android.text.TextUtils;

import org.json.JSONArray;

/**
 * One exposure of a view: what identifies it (view tag, page, view path, source text, text, position,
 * container label, whether the container is labelled) and its times; title holds the exposed milliseconds.
 */
public final class EventPayload {
    public final String appKey;
    public final String sessionToken;
    public final JSONArray payloads;
    public final String channel;
    public final String text;
    public final String tag;
    public final String tagSuffix;
    public final boolean enabled;
    public long startTime;
    public long endTime;
    public long lastTime;
    public String title;
    public final JSONArray extras;

    public EventPayload(String appKey, String sessionToken, JSONArray payloads, String channel, String text, String tag,
                        String tagSuffix, boolean enabled, long startTime, long endTime, long lastTime, String title,
                        JSONArray extras) {
        this.appKey = appKey;
        this.sessionToken = sessionToken;
        this.payloads = payloads;
        this.channel = channel;
        this.text = text;
        this.tag = tag;
        this.tagSuffix = tagSuffix;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastTime = lastTime;
        this.title = title;
        this.extras = extras;
    }

    /** The key an exposure is stored under: its identifying fields joined; "" when the page is unknown. */
    public static String buildPayload(String appKey, String sessionToken, JSONArray path, String channel, String tag,
                                      String tagSuffix, boolean enabled) {
        if (TextUtils.isEmpty(sessionToken)) {
            return "";
        }
        return appKey + "|" + sessionToken + "|" + path + "|" + channel + "|" + tag + "|" + tagSuffix + "|" + enabled;
    }
}
