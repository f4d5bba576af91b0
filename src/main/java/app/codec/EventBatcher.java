/*
 * Collects report records in four JSON queues (click, event, exposure, error) under one shared
 * header, keeps a copy of that state in a local file and hands everything to UploadScheduler as
 * one batch. enqueueEvent posts a ReportUploadTask to a single handler thread, so queued work runs
 * in post order. flushEvents fills the header, builds the batch from the queues plus the three
 * CodeIndex maps, saves it, and then calls resetState, which empties the queues and calls
 * persistEvents to rewrite the stored copy. Every JSON key comes from decryptString over
 * stringTable.
 */
package app.codec;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Report data queues with shared header fields, persisted locally and flushed as one batch.
 */
public final class EventBatcher {

    /**
     * Written into the header by fillCommonFields. flushEvents sets it to zero or adds one, and
     * processNextBatch adds one more after its flush.
     */
    public int retryCount;

    /**
     * Byte size of the last state that persistEvents wrote. exceedsLimit reads it, and volatile
     * makes writes on the handler thread visible to callers on other threads.
     */
    public volatile int lastPayloadSize;

    /**
     * Header fields shared by every record in a batch. resetState rebuilds it and fillCommonFields
     * refreshes it before each flush.
     */
    public JSONObject headerJson;
    public JSONArray eventQueue;
    public JSONArray clickQueue;
    public JSONArray exposureQueue;
    public JSONArray errorQueue;

    /**
     * Bound to the looper of the thread started in the constructor, so every task posted here runs
     * on that one thread.
     */
    public final Handler workHandler;

    /**
     * Set only after flushEvents reaches its reset step.
     */
    public boolean flushed;

    /**
     * Shared by all instances. It is copied into both the uploaded batch and the persisted state.
     */
    public static String appVersion = "";

    public EventBatcher() {
        HandlerThread ht = new HandlerThread(decryptString(0, 21, 5427));
        this.headerJson = new JSONObject();
        this.eventQueue = new JSONArray();
        this.clickQueue = new JSONArray();
        this.exposureQueue = new JSONArray();
        this.errorQueue = new JSONArray();
        this.flushed = false;
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // The thread must be started before getLooper is called, because getLooper waits for a
        // started thread's looper.
        ht.start();
        ht.setPriority(Thread.MAX_PRIORITY);
        this.workHandler = new Handler(ht.getLooper());
    }

    /**
     * Two records count as the same only when six string fields and one int field match. The other
     * values read here do not affect the result.
     */
    public static boolean isSameEvent(JSONObject obj1, JSONObject obj2) {
        String firstField = obj1.optString(decryptString(21, 23, -13541));
        obj1.optString(decryptString(23, 24, -3649));
        String secondField = obj1.optString(decryptString(24, 25, -12623));
        String thirdField = obj1.optString(decryptString(25, 29, -2354));
        String fourthField = obj1.optString(decryptString(29, 34, -6729));
        String fifthField = obj1.optString(decryptString(34, 39, -5084));
        String sixthField = obj1.optString(decryptString(39, 40, -6454));
        int numberField = obj1.optInt(decryptString(40, 44, -8065));
        obj1.optInt(decryptString(44, 45, -1944));
        obj1.optLong(decryptString(45, 46, -5556));
        obj1.optString(decryptString(46, 48, -4710));

        String otherFirstField = obj2.optString(decryptString(21, 23, -13541));
        obj2.optString(decryptString(23, 24, -3649));
        String otherSecondField = obj2.optString(decryptString(24, 25, -12623));
        String otherThirdField = obj2.optString(decryptString(25, 29, -2354));
        String otherFourthField = obj2.optString(decryptString(29, 34, -6729));
        String otherFifthField = obj2.optString(decryptString(34, 39, -5084));
        String otherSixthField = obj2.optString(decryptString(39, 40, -6454));
        int otherNumberField = obj2.optInt(decryptString(40, 44, -8065));
        obj2.optInt(decryptString(44, 45, -1944));
        obj2.optLong(decryptString(45, 46, -5556));
        obj2.optString(decryptString(46, 48, -4710));
        if (!isEqualStrings(firstField, otherFirstField)) return false;
        if (!isEqualStrings(secondField, otherSecondField)) return false;
        if (!isEqualStrings(thirdField, otherThirdField)) return false;
        if (!isEqualStrings(fourthField, otherFourthField)) return false;
        if (!isEqualStrings(fifthField, otherFifthField)) return false;
        if (!isEqualStrings(sixthField, otherSixthField)) return false;
        if (numberField != otherNumberField) return false;
        return true;
    }

    /**
     * The same reference, including two nulls, gives true. Otherwise a null or empty value on
     * either side gives false, so two distinct empty String objects compare unequal, while
     * distinct "a" and "a" reach equals and give true.
     */
    public static boolean isEqualStrings(String s, String s2) {
        if (s == s2) return true;
        if (TextUtils.isEmpty(s)) return false;
        if (TextUtils.isEmpty(s2)) return false;
        return s.equals(s2);
    }

    /**
     * Returns a new array holding at most one element: a copy of eventObj. Any existing entries
     * are dropped, except that the first entry's list is carried over. The input array itself is
     * returned unchanged when eventObj or the array is null, or when eventObj's checkKey value is
     * zero, negative or missing (optLong gives 0).
     */
    public static JSONArray mergeEntries(JSONArray jsonArray, JSONObject eventObj) {
        String checkKey = decryptString(48, 49, -26289);
        String listKey = decryptString(49, 50, -29620);
        JSONArray result = new JSONArray();
        if (eventObj == null) return jsonArray;
        if (jsonArray == null) return jsonArray;
        if (eventObj.optLong(checkKey) <= 0) return jsonArray;
        if (jsonArray.length() != 0) {
            JSONObject first = null;
            try {
                first = jsonArray.getJSONObject(0);
            } catch (Exception ignored) {
            }
            JSONArray firstList = null;
            if (first != null) {
                try {
                    firstList = first.getJSONArray(listKey);
                } catch (Exception ignored) {
                }
            }
            JSONObject copy = null;
            try {
                // Copying through toString keeps eventObj itself unchanged when the list is put
                // into the copy.
                copy = new JSONObject(eventObj.toString());
                // If the first entry has no list under listKey, the copy keeps whatever eventObj
                // already had there.
                if (firstList != null) copy.put(listKey, firstList);
            } catch (Exception ignored) {
            }
            if (copy != null) result.put(copy);
            // If the copy failed, this array is empty rather than the original one.
            return result;
        }
        JSONObject copy = null;
        try {
            copy = new JSONObject(eventObj.toString());
            // For an empty input, the copy starts a fresh empty list.
            copy.put(listKey, new JSONArray());
        } catch (Exception ignored) {
        }
        if (copy == null) return result;
        result.put(copy);
        return result;
    }

    /**
     * Merges the incoming record into the existing one: counts are summed, the earlier time is kept
     * and the later record's times are shifted by the difference.
     */
    public static void mergeRecords(JSONObject existingRecord, JSONObject incomingRecord) {
        String idsKey = decryptString(50, 51, -10510);
        String existingIds = existingRecord.optString(idsKey);
        String countKey = decryptString(51, 52, -4446);
        int existingCount = existingRecord.optInt(countKey);
        String timeKey = decryptString(52, 53, -15165);
        long existingTimestamp = existingRecord.optLong(timeKey);
        String timesKey = decryptString(53, 55, -4706);
        String existingTimes = existingRecord.optString(timesKey);
        String incomingIds = incomingRecord.optString(idsKey);
        int incomingCount = incomingRecord.optInt(countKey);
        long incomingTimestamp = incomingRecord.optLong(timeKey);
        String incomingTimes = incomingRecord.optString(timesKey);

        int newCount = existingCount + incomingCount;
        // On equal times the existing record counts as the earlier one, which makes toAdd zero in
        // the branch below.
        long mergedTimestamp = existingTimestamp <= incomingTimestamp ? existingTimestamp : incomingTimestamp;

        String separator = decryptString(55, 56, -8929);
        StringBuilder firstIdBuilder = new StringBuilder();
        // The earlier record's ids come first, joined to the later record's ids by the separator.
        if (existingTimestamp <= incomingTimestamp) {
            firstIdBuilder.append(existingIds).append(separator).append(incomingIds);
        } else {
            firstIdBuilder.append(incomingIds).append(separator).append(existingIds);
        }
        String mergedFirstId = firstIdBuilder.toString();

        String splitRegex = decryptString(56, 58, -14183);
        StringBuilder mergedTimestampsBuilder;
        String shiftedTimes;

        if (existingTimestamp <= incomingTimestamp) {
            // Each of the later record's times is shifted by the gap. For example, with an
            // existing time of 100 and an incoming time of 130, incoming times 0 and 4 become 30
            // and 34.
            long toAdd = incomingTimestamp - existingTimestamp;
            StringBuilder shiftedBuilder = new StringBuilder();
            // An empty string splits into one empty part, which fails to parse and so becomes 0
            // plus toAdd. Any unparseable part is handled the same way.
            String[] parts = incomingTimes.split(splitRegex);
            // An empty array only comes from a string made entirely of regex matches. In that case
            // the whole string is parsed instead.
            if (parts == null || parts.length == 0) {
                long ts = 0;
                try { ts = Long.valueOf(incomingTimes); } catch (Exception e) {}
                shiftedBuilder.append(toAdd + ts);
            } else {
                for (String part : parts) {
                    if (!TextUtils.isEmpty(shiftedBuilder.toString())) {
                        shiftedBuilder.append(separator);
                    }
                    long ts = 0;
                    try { ts = Long.valueOf(part); } catch (Exception e) {}
                    shiftedBuilder.append(ts + toAdd);
                }
            }
            // The builder is started from the earlier record's times and the separator, and the
            // shifted later times are appended after it.
            mergedTimestampsBuilder = androidx.constraintlayout.core.BuilderStart.of(existingTimes, separator);
            shiftedTimes = shiftedBuilder.toString();
        } else {
            // Mirror case: the incoming record is earlier, so the existing record's times are
            // shifted by the gap instead.
            long toAdd = existingTimestamp - incomingTimestamp;
            StringBuilder shiftedBuilder = new StringBuilder();
            String[] parts = existingTimes.split(splitRegex);
            if (parts == null || parts.length == 0) {
                long ts = 0;
                try { ts = Long.valueOf(existingTimes); } catch (Exception e) {}
                shiftedBuilder.append(toAdd + ts);
            } else {
                for (String part : parts) {
                    if (!TextUtils.isEmpty(shiftedBuilder.toString())) {
                        shiftedBuilder.append(separator);
                    }
                    long ts = 0;
                    try { ts = Long.valueOf(part); } catch (Exception e) {}
                    shiftedBuilder.append(ts + toAdd);
                }
            }
            mergedTimestampsBuilder = androidx.constraintlayout.core.BuilderStart.of(incomingTimes, separator);
            shiftedTimes = shiftedBuilder.toString();
        }
        String mergedTimestamps = mergedTimestampsBuilder.append(shiftedTimes).toString();

        // Puts run in order and the exception is swallowed, so a failure partway leaves the
        // earlier fields already updated.
        try {
            existingRecord.put(countKey, newCount);
            existingRecord.put(timeKey, mergedTimestamp);
            existingRecord.put(idsKey, mergedFirstId);
            existingRecord.put(timesKey, mergedTimestamps);
        } catch (Exception e) {
        }
    }

    /**
     * Fills jsonObject with device fields, the current time, retryCount, the session id, a fresh
     * uuid, an AppInfo value and two fixed values. An exception stops the remaining puts silently,
     * but keeps the ones already made.
     */
    public final void fillCommonFields(Context context, JSONObject jsonObject) {
        DeviceIdentifier.getInstance().cache.fill(context, jsonObject);
        try {
            jsonObject.put(decryptString(58, 59, 15911), System.currentTimeMillis());
            // The value written is the one after flushEvents has already adjusted the count.
            jsonObject.put(decryptString(59, 61, 14895), retryCount);
            jsonObject.put(decryptString(61, 63, 14869), StatisticsAgent.getInstance().sessionManager.queue.sessionId);
            jsonObject.put(decryptString(63, 65, 10256), decryptString(65, 66, 8829));
            jsonObject.put(decryptString(66, 70, 2535), DeviceIdentifier.getInstance().generateUuid());

            String valueKey = decryptString(70, 72, 8544);
            String lookupKey = decryptString(72, 83, 15864);
            String value = AppInfo.instance.map.get(lookupKey);
            // A missing or empty map value is written as an empty string, so the key is always
            // present once this point is reached.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            jsonObject.put(valueKey, value);

            String constantKey = decryptString(83, 86, 13978);
            jsonObject.put(constantKey, decryptString(86, 87, 16007));
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts a new header and empty queues. It then persists that empty state so the stored copy
     * no longer holds records that were just flushed.
     */
    public final void resetState(Context context, boolean keepCodeIndex) {
        this.headerJson = new JSONObject();
        DeviceIdentifier.getInstance().cache.fill(context, this.headerJson);
        this.clickQueue = new JSONArray();
        this.eventQueue = new JSONArray();
        this.exposureQueue = new JSONArray();
        this.errorQueue = new JSONArray();
        // flushEvents passes !resetRetry, so the CodeIndex maps are cleared only after a flush
        // that also reset retryCount.
        if (!keepCodeIndex) {
            CodeIndex codeIndex = CodeIndex.INSTANCE;
            codeIndex.clearMaps(0);
            codeIndex.clearMaps(2);
            codeIndex.clearMaps(1);
        }
        persistEvents(context);
    }

    /**
     * The limit is 180 * 1024 = 184320 bytes. For example, a last size of 184000 plus 400 new
     * bytes gives 184400, which returns true. Null data counts as zero bytes.
     */
    public final boolean exceedsLimit(String data) {
        int length = 0;
        if (data != null) length = data.getBytes().length;
        return this.lastPayloadSize + length > 180 * 1024;
    }

    /**
     * resetRetry true sets the retry count to zero; false adds one. A Throwable while building or
     * saving is caught, and the queues are still reset afterwards.
     */
    public final void flushEvents(Context context, boolean resetRetry) {
        try {
            if (resetRetry) {
                this.retryCount = 0;
            } else {
                this.retryCount++;
            }
            JSONObject batchJson = new JSONObject();
            try {
                // The header is refreshed even when the check below finds nothing to send.
                fillCommonFields(context, this.headerJson);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning here leaves the queues, the CodeIndex maps and flushed untouched, because
            // the reset after the try block is skipped.
            if (this.eventQueue.length() == 0 && this.clickQueue.length() == 0 && this.exposureQueue.length() == 0 && this.errorQueue.length() == 0) {
                return;
            }

            try {
                // Each put has its own try, so a failing key drops only that entry and the rest of
                // the batch is still built.
                batchJson.put(decryptString(87, 89, 4798), this.headerJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                batchJson.put(decryptString(89, 91, 8399), this.clickQueue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                batchJson.put(decryptString(91, 93, 13813), this.eventQueue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                batchJson.put(decryptString(93, 95, 10623), this.exposureQueue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                batchJson.put(decryptString(95, 97, 15918), this.errorQueue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                batchJson.put(decryptString(97, 99, 4859), CodeIndex.INSTANCE.toJson(1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                batchJson.put(decryptString(99, 101, 12797), CodeIndex.INSTANCE.toJson(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                batchJson.put(decryptString(101, 103, 14866), CodeIndex.INSTANCE.toJson(2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                batchJson.put(decryptString(103, 106, 4190), appVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject statusObj = new JSONObject();
            try {
                statusObj.put(decryptString(106, 116, 16034), 0);
            } catch (Exception ignored) {
            }
            try {
                batchJson.put(decryptString(116, 121, 14787), statusObj);
            } catch (Exception ignored) {
            }

            // saveAndTrim receives the serialized batch text, not the live queues, which
            // resetState replaces right after.
            String reportDataStr = batchJson.toString();
            UploadScheduler.INSTANCE.saveAndTrim(context, reportDataStr, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        resetState(context, !resetRetry);
        this.flushed = true;
    }

    /**
     * Does nothing while Config is disabled. Otherwise every argument goes unchanged into a
     * ReportUploadTask that runs later on the handler thread.
     */
    public final void enqueueEvent(Context context, String sessionId, String eventType, long timestamp, String endpoint, JSONArray contexts, String sid, JSONArray eventCodes, String eventName, Map params, boolean needFlush, JSONObject pathData, String refpath, JSONArray extras) {
        if (!Config.getInstance().enabled) return;
        workHandler.post(new ReportUploadTask(this, context, sessionId, eventType, timestamp, endpoint, contexts, sid, eventCodes, eventName, params, needFlush, pathData, refpath, extras));
    }

    public final void processNextBatch(Context context) {
        // A null poll result leaves clickQueue as it was, because mergeEntries then returns its
        // input.
        JSONObject nextBatch = StatisticsAgent.getInstance().sessionManager.queue.poll();
        // A valid entry replaces clickQueue with a one-element array, so the flush below sends at
        // most that one click entry.
        this.clickQueue = mergeEntries(this.clickQueue, nextBatch);
        // Passing false keeps the CodeIndex maps and adds one to retryCount inside the flush.
        flushEvents(context, false);
        // This increment comes after the flush, so only the next batch's header carries it.
        this.retryCount++;
    }

    /**
     * Writes a copy of the queues to local storage; skipped when the serialized state reaches the size limit.
     */
    public final void persistEvents(Context context) {
        try {
            JSONObject stateObj = new JSONObject();
            try {
                // Each part is copied through toString, so the stored state is a snapshot separate
                // from the live queues.
                stateObj.put(decryptString(121, 123, 29685), new JSONObject(this.headerJson.toString()));
                stateObj.put(decryptString(123, 125, 21960), new JSONArray(this.clickQueue.toString()));
                stateObj.put(decryptString(125, 127, 30613), new JSONArray(this.eventQueue.toString()));
                stateObj.put(decryptString(127, 129, 19572), new JSONArray(this.exposureQueue.toString()));
                stateObj.put(decryptString(129, 131, 18697), new JSONArray(this.errorQueue.toString()));
                stateObj.put(decryptString(131, 134, 16678), appVersion);

                CodeIndex codeIndex = CodeIndex.INSTANCE;

                stateObj.put(decryptString(134, 136, 23583), codeIndex.toJson(1));
                stateObj.put(decryptString(136, 138, 21843), codeIndex.toJson(0));
                stateObj.put(decryptString(138, 140, 19519), codeIndex.toJson(2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String stateStr = stateObj.toString();
            int payloadSize = stateStr.getBytes().length;
            // A state of 184320 bytes or more is neither written nor recorded, so lastPayloadSize
            // keeps its previous value.
            if (payloadSize >= 180 * 1024) return;
            this.lastPayloadSize = payloadSize;
            // The process suffix keeps each process's state in a separate file.
            String path = DeviceIdentifiers.getProcessSuffix(context) + Labels.stateFileName;
            NetworkUtil.writeFile(context, path, stateStr);
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure while saving is reported through the DeviceIdentifier singleton's
            // flushed flag.
            DeviceIdentifier.getInstance().flushed = true;
        }
    }

    /**
     * Source of every key. decryptString reads a slice of this table and combines each entry with
     * the slice's key.
     */
    private static short[] stringTable = {5461, 5446, 5471, 5471, 5479, 5441, 5458, 5456, 5462, 5499, 5458, 5469, 5463, 5471, 5462, 5479, 5467, 5441, 5462, 5458, 5463, -13454, -13441, -3621, -12607, -2370, -2385, -2374, -2394, -6717, -6690, -6717, -6693, -6702, -5043, -5046, -5056, -5055, -5028, -6492, -8182, -8180, -8166, -8179, -2037, -5576, -4630, -4631, -26308, -29636, -10602, -4415, -15177, -4626, -4627, -8861, -14139, -14107, 15955, 14940, 14942, 14950, 14950, 10353, 10340, 8780, 2452, 2446, 2432, 2441, 8464, 8473, 15755, 15773, 15755, 15755, 15761, 15767, 15766, 15794, 15755, 15767, 15766, 14058, 14070, 14062, 16055, 4822, 4827, 8383, 8381, 13712, 13699, 10507, 10518, 15965, 15960, 4747, 4767, 12696, 12697, 14945, 14966, 4142, 4135, 4154, 16068, 16067, 16075, 16078, 16071, 16070, 16125, 16065, 16076, 16086, 14775, 14769, 14754, 14752, 14758, 29597, 29584, 21944, 21946, 30704, 30691, 19456, 19485, 18810, 18815, 16726, 16735, 16706, 23663, 23675, 21814, 21815, 19532, 19547};

    // Created after stringTable, which the constructor decodes the thread name from.
    public static final EventBatcher INSTANCE = new EventBatcher();

    /** The key of a session entry's start time, as mergeEntries reads it (Session.poll writes it). */
    static String sessionStartKey() {
        // Uses the same slice and key as checkKey in mergeEntries, so both name the same field.
        return decryptString(48, 49, -26289);
    }

    /**
     * Output length is end minus start. For example, 0 to 21 gives 21 characters. Each character
     * is the table entry XOR key, cut to its low 16 bits by the char cast.
     */
    private static String decryptString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (stringTable[start + index] ^ key);
        }
        return new String(chars);
    }
}
