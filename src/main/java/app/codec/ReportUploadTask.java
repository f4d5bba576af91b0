/*
 * Builds one report payload when run and queues it on an EventBatcher. The constructor only stores
 * its arguments, and run reads them only once a positive session id exists. It turns the
 * time-limit and unlimited-report arrays into text, resolves two codes through CodeIndex and
 * passes everything to ReportPayloadBuilder.buildPayload. The payload is then added to the
 * batcher's eventQueue and persisted. Before that, a batch is processed whenever exceedsLimit
 * returns true for the payload's text.
 */
package app.codec;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUploadTask implements Runnable {

    /**
     * Read only through decodeChars, which XORs a slice of this table with a key; each call site
     * picks its own slice and key.
     */
    private static short[] encodedChars = {-22541, -21475, -21711, -18683, -23666, -19395, -22426, -22412, -22422};
    public final long requestTime;
    public final String resumeCountdown;
    public final String remaining;
    public final Map monitorStatus;
    public final Context context;
    public final boolean autoAudit;
    public final String monitorProgress;
    public final String sdkVersion;
    public final JSONArray reportTimeLimits;
    public final JSONArray reportUnLimits;
    public final JSONObject missAutoAuditReasons;
    public final String extractedFolder;
    public final JSONArray eventCoefficient;
    public final int nextPauseTime;
    public final EventBatcher eventReporter;
    public final String failureReason;
    public final String pagePath;


    // Decodes a slice of the XOR-encoded character table.
    private static String decodeChars(int a, int b, int c) {
        // The slice is the half-open range a to b, so b must not be below a or past the table's
        // end, or array creation or indexing throws.
        char[] out = new char[b - a];
        for (int j = 0; j < b - a; j++) {
            out[j] = (char) (encodedChars[a + j] ^ c);
        }
        return new String(out);
    }
    // XORs every byte of the value with the low byte of a fixed key.
    private static int xorBytes(int maxAutoAuditCount3) {
        int[] out = new int[4];
        out[3] = (maxAutoAuditCount3 >> 24) & 0xff;
        out[2] = (maxAutoAuditCount3 >> 16) & 0xff;
        out[1] = (maxAutoAuditCount3 >> 8) & 0xff;
        out[0] = maxAutoAuditCount3 & 0xff;
        for (int j = 0; j < out.length; j++) {
            out[j] = out[j] ^ 0xf637cd8e;
        }

        // Masking with 0xff after the XOR keeps only the low byte of each result, so the upper
        // bits of the constant never reach the reassembled int.
        int b1 = out[0] & 0xff;
        int b2 = out[1] & 0xff;
        int b3 = out[2] & 0xff;
        int b4 = out[3] & 0xff;

        int ret = 0;
        ret |= b1;
        ret |= b2 << 8;
        ret |= b3 << 16;
        ret |= b4 << 24;

        return ret;
    }
    public ReportUploadTask(EventBatcher eventReporter, Context context, String eventName,
            String pagePath, long delayMillis, String monitorStatus, JSONArray reportTimeLimits,
            String userInfo, JSONArray reportUnLimits, String sdkVersion, Map runtimeDebugState,
            boolean isFromBackground, JSONObject missAutoAuditReasons, String remaining,
            JSONArray eventCoefficient) {
        this.eventReporter = eventReporter;
        this.context = context;
        // These two fields ignore the arguments: every task gets an empty extractedFolder and a
        // nextPauseTime of 1.
        this.extractedFolder = "";
        this.failureReason = eventName;
        this.pagePath = pagePath;
        this.requestTime = delayMillis;
        // Parameter names do not match the fields: monitorStatus is kept as resumeCountdown,
        // userInfo as remaining, and remaining as monitorProgress, and each field feeds a
        // different spot in run.
        this.resumeCountdown = monitorStatus;
        this.reportTimeLimits = reportTimeLimits;
        this.remaining = userInfo;
        this.reportUnLimits = reportUnLimits;
        this.nextPauseTime = 1;
        this.sdkVersion = sdkVersion;
        this.monitorStatus = runtimeDebugState;
        this.autoAudit = isFromBackground;
        this.missAutoAuditReasons = missAutoAuditReasons;
        this.monitorProgress = remaining;
        this.eventCoefficient = eventCoefficient;
    }
    @Override
    public final void run() {
        long sessionId = StatisticsAgent.getInstance().sessionManager.config.sessionId;
        // Without a positive session id nothing is built or queued, and the task ends silently.
        if (sessionId <= 0) {
            return;
        }
        Context context = this.context;
        String extractedFolder = this.extractedFolder;
        String failureReason = this.failureReason;
        String pagePath = this.pagePath;
        int nextPauseTime = this.nextPauseTime;
        long requestTime = this.requestTime;
        String sdkVersion = this.sdkVersion;
        Map globalParams = this.monitorStatus;
        boolean autoAudit = this.autoAudit;
        JSONObject missAutoAuditReasons = this.missAutoAuditReasons;
        String monitorProgress = this.monitorProgress;
        JSONArray eventCoefficient = this.eventCoefficient;
        EventBatcher eventReporter = this.eventReporter;
        String buildEventText = ViewTreeInspector.buildEventText(this.reportTimeLimits);
        String badReportUnLimits = "";
        // A null or empty array leaves the text empty; otherwise each element adds one fragment to
        // sb.
        if (this.reportUnLimits != null && this.reportUnLimits.length() != 0) {

            StringBuilder sb = new StringBuilder();

            try {
                for (int i = 0; i < this.reportUnLimits.length(); i++) {
                    // Each element must be a JSONObject with the name key. A failed cast or a
                    // missing key jumps to the catch and drops fragments already built, because
                    // badReportUnLimits is assigned only after the loop.
                    JSONObject jsonObject = (JSONObject) this.reportUnLimits.get(i);
                    String name = jsonObject.getString(decodeChars(0, 1, -22653));
                    String badReportEvent = ViewClassRegistry.INSTANCE.nameMap.get(name);
                    // Names missing from ViewClassRegistry fall back to CodeIndex table 0, and a
                    // null from either becomes an empty string, so append never writes null.
                    if (TextUtils.isEmpty(badReportEvent)) {
                        badReportEvent = CodeIndex.INSTANCE.lookupCode(0, name);
                    }

                    if (badReportEvent == null) {
                        badReportEvent = "";
                    }
                    String number = jsonObject.getString(decodeChars(1, 2, -21388));

                    StringBuilder eventBuilder = new StringBuilder();
                    eventBuilder.append(decodeChars(2, 3, -21730)).append(badReportEvent).append(decodeChars(3, 4, -18594)).append(number).append(decodeChars(4, 5, -23597));
                    sb.append(eventBuilder.toString());
                    // optString returns an empty string for a missing key, so the columns fragment
                    // is written only when the key is present and non-empty.
                    String columns = jsonObject.optString(decodeChars(5, 6, -19367));
                    if (!TextUtils.isEmpty(columns)) {
                        StringBuilder eventBuilder1 = new StringBuilder();
                        eventBuilder1.append(decodeChars(6, 7, -22459)).append(columns);
                        sb.append(eventBuilder1.toString());
                    }
                }
                badReportUnLimits = sb.toString();
            } catch (Exception ex) {
                // Any failure while joining leaves the text empty.
            }
        }
        CodeIndex codeIndex = CodeIndex.INSTANCE;

        // Both codes resolve through CodeIndex table 1 and default to an empty string when the
        // lookup returns null.
        String analyticsId = codeIndex.lookupCode(1, this.resumeCountdown);
        if (analyticsId == null) {
            analyticsId = "";
        }

        String abTestIds = codeIndex.lookupCode(1, this.remaining);
        if (abTestIds == null) {
            abTestIds = "";
        }

        // Several arguments are fixed literals rather than fields: 0L, two nulls and 3.
        JSONObject payload = ReportPayloadBuilder.buildPayload(sessionId, extractedFolder, failureReason, pagePath, nextPauseTime, requestTime, 0L, null, null, analyticsId, abTestIds, sdkVersion, 3, globalParams, buildEventText, badReportUnLimits, autoAudit, missAutoAuditReasons, monitorProgress, eventCoefficient);

        // The size check uses this payload's text alone, and any pending batch is handled before
        // the new record is appended.
        if (eventReporter.exceedsLimit(payload.toString())) {
            eventReporter.processNextBatch(context);
        }
        try {
            // The extra key is set only after the size check, so it does not count toward the
            // limit; a JSONException is only printed, and the payload is queued anyway.
            payload.put(decodeChars(7, 9, -22502), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // persistEvents runs last, after the shared eventQueue already holds this record.
        ReportPayloadBuilder.appendUniqueRecord(eventReporter.eventQueue, payload);

        eventReporter.persistEvents(context);
    }
}
