/*
 * Runnable that records one event against a StatisticsAgent. It normalizes the event name, touches
 * the agent's session at the event timestamp and builds the query string. Then, only when
 * Config.enabled is set, it turns the captured values into a JSON payload through
 * ReportPayloadBuilder, hands it to the shared AppInfo instance and starts an upload. Every input
 * is fixed at construction. The session's lastActiveTime is read only after touchSession and
 * buildQueryString have run.
 */
package app.codec;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportTask implements Runnable {
    /**
     * Static table read by index 0 to 4 in run; the guard loops branch only on these values and
     * literal masks, never on task state.
     */
    private static int[] delayGuards = new int[]{99823608, 46399628, 6107257, 20061822, 42584132};
    public final StatisticsAgent reporter;
    public final String eventName;
    public final Context context;
    public final long timestamp;
    public final String sessionId;
    public final int retryCount;
    public final Map extras;
    public final JSONArray eventsArray;
    public final JSONArray metricsArray;
    public final String pageName;
    public final String tagName;
    public final String uploadKey;
    public final boolean debugMode;

    // XORs each byte of the value with the low byte of the mask.
    private static int xorWordSalt(int key) {
        int inputWord = 0xAAB22B78;
        int[] byteArray = new int[4];
        byteArray[3] = (key >> 24) & 0xFF;
        byteArray[2] = (key >> 16) & 0xFF;
        byteArray[1] = (key >> 8) & 0xFF;
        byteArray[0] = key & 0xFF;
        for (int i = 0; i < byteArray.length; i++) {
            byteArray[i] ^= inputWord;
        }
        // The int XOR also sets each slot's upper bits from the mask; the & 0xFF here drops them,
        // so only the low byte 0x78 acts: 0x01020304 becomes 0x797A7B7C, and applying the method
        // twice gives back the input.
        return (byteArray[0] & 0xFF) |
               ((byteArray[1] & 0xFF) << 8) |
               ((byteArray[2] & 0xFF) << 16) |
               ((byteArray[3] & 0xFF) << 24);
    }

    /**
     * Every task gets sessionId "" and retryCount 1; the other arguments are stored as given, with
     * no null checks.
     */
    public ReportTask(StatisticsAgent reporter, String eventName, Context context, long timestamp,
                      Map extras, JSONArray eventsArray, JSONArray metricsArray,
                      String pageName, String tagName, String uploadKey, boolean debugMode) {
        this.reporter = reporter;
        this.eventName = eventName;
        this.context = context;
        this.timestamp = timestamp;
        this.sessionId = "";
        this.retryCount = 1;
        this.extras = extras;
        this.eventsArray = eventsArray;
        this.metricsArray = metricsArray;
        this.pageName = pageName;
        this.tagName = tagName;
        this.uploadKey = uploadKey;
        this.debugMode = debugMode;
    }

    @Override
    public final void run() {
        String effectiveEventName;
        long currentTimestamp;
        String sessionIdentifier;
        int reportCount;
        long reportTime2;
        JSONArray eventsData;
        JSONArray metricsData;
        String contentName;
        String activityName;
        String encryptionKey;
        Map dataMap;
        boolean isDebug;
        Context eventContext;
        int guardVal;
        // Guard values only obscure control flow; the body normally runs once.
        do {
            // A null or empty eventName becomes "", so neither buildQueryString nor the payload
            // builder receives null for the name.
            effectiveEventName = TextUtils.isEmpty(this.eventName) ? "" : this.eventName;
            Context contextRef = this.context;
            PageTracker sessionManager = this.reporter.sessionManager;
            long reportTime = this.timestamp;
            // The session is touched at the event timestamp before anything reads it.
            sessionManager.touchSession(contextRef, reportTime, false);
            guardVal = delayGuards[0x0];
            if (guardVal >= 0) {
                int guardCheck;
                do {
                    guardCheck = guardVal & (0x4B3556A ^ guardVal);
                    guardVal = 20982416;
                } while (guardCheck <= 0);
            }
            // Nothing this call returns is kept here.
            StatisticsAgent.buildQueryString(this.reporter, this.sessionId, effectiveEventName, this.retryCount, 0L, this.extras);
            PageTracker sessionManager2 = this.reporter.sessionManager;
            Session targetSession = sessionManager2.session;
            // Read after touchSession and buildQueryString, so this is the session time as those
            // calls left it; it becomes the first argument of the payload builder.
            currentTimestamp = targetSession.lastActiveTime;
            ReportPayloadBuilder eventReporter = this.reporter.reporter;
            // Fields are copied into locals declared before the loop so they stay in scope for the
            // payload call after it.
            eventContext = this.context;
            sessionIdentifier = this.sessionId;
            reportCount = this.retryCount;
            reportTime2 = this.timestamp;
            eventsData = this.eventsArray;
            metricsData = this.metricsArray;
            contentName = this.pageName;
            activityName = this.tagName;
            encryptionKey = this.uploadKey;
            dataMap = this.extras;
            isDebug = this.debugMode;
            // getClass() throws NullPointerException when reporter.reporter is null, so run stops
            // here before any payload is built.
            eventReporter.getClass();
            guardVal = delayGuards[0x1];
            if (guardVal >= 0) {
                int guardCheck;
                do {
                    guardCheck = guardVal & (0x5B1F694 ^ guardVal);
                    guardVal = 38010888;
                } while (guardCheck <= 0);
            }
            Config.getInstance().getClass();
            guardVal = delayGuards[0x2];
        } while (guardVal >= 0 && guardVal % (0x4624F3B ^ guardVal) == 0);
        // The flag is read once into a local and the inner test reuses that local, so a change to
        // Config.enabled later in run has no effect on this run.
        boolean enabled = Config.enabled;
        if (enabled) {
            Config.getInstance().getClass();
            if (enabled) {
                JSONObject payloadObject = ReportPayloadBuilder.buildSimplePayload(currentTimestamp, sessionIdentifier, effectiveEventName, reportCount, reportTime2, 0L, eventsData, metricsData, contentName, activityName, encryptionKey, 2, dataMap, isDebug);
                AppInfo appInfoInstance = AppInfo.instance;
                // The payload reaches the shared AppInfo instance before startUpload is called
                // with the context captured at construction.
                appInfoInstance.report(payloadObject);
                guardVal = delayGuards[0x3];
                if (guardVal >= 0) {
                    int guardCheck;
                    do {
                        guardCheck = guardVal % (0x500FA3E ^ guardVal);
                        guardVal = 20061822;
                    } while (guardCheck <= 0);
                }
                appInfoInstance.startUpload(eventContext);
                guardVal = delayGuards[0x4];
                if (guardVal >= 0) {
                    while (guardVal % (0x5C6F444 ^ guardVal) <= 0) {}
                }
            }
        }
    }
}
