/*
 * Assembles JSON report objects and folds repeated records together before they are collected.
 * buildPayload copies caller-supplied metrics, lists, device details and filtered extras into one
 * JSONObject, and buildSimplePayload passes empty strings or nulls for the less common arguments.
 * appendUniqueRecord adds a record to a JSONArray unless an equal record from the same hour is
 * already there. In that case it adds the counts into that entry, rewrites its title and calls
 * mergeRecordLists to combine their nested lists. Every JSON key comes from decodeString reading a
 * slice of the shared encodedChars table, and hasContent decides which records may be merged.
 */
package app.codec;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportPayloadBuilder {

    /**
     * Read by position in buildPayload only, indices 0 through 26.
     */
    private static int[] payloadSeeds = {
            83561548, 56879444, 70622883, 46121783, 72024068, 10620232, 45055307, 61591048,
            39773228, 22641684, 62541127, 9546402, 32210255, 35849261, 40061138, 95177514,
            97318488, 14947141, 35017393, 47254214, 75938332, 45523064, 14932358, 34352154,
            84293638, 52866856, 40918230
    };

    /**
     * Read by position in appendUniqueRecord only, indices 0 through 10.
     */
    private static int[] compareSeeds = {
            45368975, 18916541, 56641293, 3798674, 1226279, 89970826, 826012, 52537458,
            2607738, 83545262, 67107046
    };

    /**
     * Read by position in mergeRecordLists only, indices 0 through 2.
     */
    private static int[] mergeSeeds = {47748196, 66285610, 42108963};

    /**
     * Shared table from which decodeString cuts every JSON key and fixed text in this class. Each
     * caller names its own start, end and key, so inserting or removing an entry shifts every
     * later slice.
     */
    private static short[] encodedChars = {-5090, -5233, -5227, -5221, -5230, -13545, -13494, -4319, -4300, -4300,
            -4302, -4311, -4318, -4299, -4300, -4315, -5699, -5728, -5716, -14105, -624, -628, -5987, -5921, -7252,
            -1825, -13523, -13512, -7896, -5446, -12788, -5275, -5275, -1820, -1811, -5689, -1169, -1228, -2937,
            -2851, -7770, -6160, -6212, -5345, -6782, 15903, 12817, 12817, 12645, 12460, 14472, 13365, 11330, 15076,
            14174, 14085, 2877, 2919, 3840, 3852, 3853, 3863, 3846, 3853, 3863, 15435, 15426, 11330, 3051, 2985,
            13709, 13713, 15376, 15365, 14689, 14652, 8541, 14161, 14148, 14148, 14146, 14169, 14162, 14149, 14148,
            14165, 11417, 11398, 11392, 11399, 11421, 2949, 2975, 2961, 2968, 8996, 9063, -29031, -29050, -29056,
            -29049, -29027};

    /**
     * Returns the characters from start inclusive to end exclusive, each being the table value
     * XORed with key and narrowed to a 16-bit char, so decodeString(45, 46, k) yields a
     * one-character string. An end below start makes the array size negative and throws
     * NegativeArraySizeException. An end past the table length throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encodedChars[start + i] ^ key);
        }
        return new String(chars);
    }

    public ReportPayloadBuilder() {
        new HashMap<>();
    }

    private static int maskBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x1d2712c1;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Fills a new JSONObject in a fixed order and returns it. Any exception from a put or from the
     * extras handling is swallowed, so the caller gets whatever keys were set before the failure
     * rather than an error. Type 3 selects a different shape: the two list keys carry customEvent
     * and customData as strings, and the package name plus AppInfo.instance.getInfo() are added.
     * Any other type stores the events and logs arrays and leaves those two out.
     */
    public static JSONObject buildPayload(
            long currentTime,
            String appId,
            String appVersion,
            String packageName,
            int pid,
            long memoryUsage,
            long cpuUsage,
            JSONArray events,
            JSONArray logs,
            String deviceId,
            String brand,
            String sdkVersion,
            int type,
            Map<String, String> extra,
            String customEvent,
            String customData,
            boolean isClearLog,
            JSONObject settingsReport,
            String netLogPath,
            JSONArray netLogErrors
    ) {
        int[] localSeeds = payloadSeeds;
        // Each unlabelled continue below starts over from here with a fresh empty report, dropping
        // everything put so far; the only way out is the return after the try block.
        build:
        while (true) {
            // The same one-character key is used twice: once at top level, set to 0, and again
            // inside each extras entry to hold the value.
            String valueKey = decodeString(45, 46, 15977);
            JSONObject report = new JSONObject();
            try {
                int seed;
                int masked;
                report.put(decodeString(46, 48, 12898), currentTime);
                if (localSeeds[0] >= 0) {
                    while ((localSeeds[0] & (localSeeds[0] ^ 0x5d90a3d)) <= 0) { }
                }
                report.put(decodeString(48, 49, 12556), appId);
                if (localSeeds[1] >= 0 && (localSeeds[1] & (localSeeds[1] ^ 0x41e8ea0)) > 0) { }
                report.put(decodeString(49, 50, 12480), appVersion);
                if (localSeeds[2] >= 0) {
                    while ((localSeeds[2] & (localSeeds[2] ^ 0x3603ad8)) <= 0) { }
                }
                report.put(decodeString(50, 51, 14571), pid);
                if (localSeeds[3] >= 0 && (localSeeds[3] & (localSeeds[3] ^ 0x1f5b1aa)) > 0) { }
                report.put(decodeString(51, 52, 13377), memoryUsage);
                seed = localSeeds[4];
                if (seed >= 0) {
                    do {
                        masked = seed & (seed ^ 0x94124f);
                        seed = 72024064;
                    } while (masked <= 0);
                }
                report.put(decodeString(52, 53, 11302), cpuUsage);
                if (localSeeds[5] >= 0 && (localSeeds[5] % (localSeeds[5] ^ 0x4b7a290)) > 0) { }
                // This key is written as an empty string whatever the arguments are.
                report.put(decodeString(53, 54, 14988), "");
                if (localSeeds[6] >= 0 && (localSeeds[6] % (localSeeds[6] ^ 0x51dc316)) == 0) { continue; }
                // Both list keys are shared by the two branches, so a consumer finds arrays under
                // them for ordinary types and strings for type 3.
                String secondListKey = decodeString(54, 56, 14134);
                String firstListKey = decodeString(56, 58, 2901);
                if (type != 3) {
                    report.put(firstListKey, events);
                    if (localSeeds[7] >= 0 && (localSeeds[7] % (localSeeds[7] ^ 0xf792d3)) > 0) { }
                    report.put(secondListKey, logs);
                    seed = localSeeds[8];
                    if (seed >= 0) {
                        do {
                            masked = seed & (seed ^ 0x5ab618e);
                            seed = 39093280;
                        } while (masked <= 0);
                    }
                } else {
                    report.put(firstListKey, customEvent);
                    seed = localSeeds[9];
                    if (seed >= 0) {
                        do {
                            masked = seed & (seed ^ 0x2023f28);
                            seed = 22626324;
                        } while (masked <= 0);
                    }
                    report.put(secondListKey, customData);
                    if (localSeeds[10] >= 0 && (localSeeds[10] & (localSeeds[10] ^ 0x23e4643)) == 0) { continue; }
                    report.put(decodeString(58, 65, 3939), packageName);
                    seed = localSeeds[11];
                    if (seed >= 0) {
                        do {
                            masked = seed % (seed ^ 0x5f4ed1d);
                            seed = 9546402;
                        } while (masked <= 0);
                    }
                    report.put(decodeString(65, 67, 15419), AppInfo.instance.getInfo());
                    if (localSeeds[12] >= 0 && (localSeeds[12] & (localSeeds[12] ^ 0x33ad1d9)) > 0) { }
                }
                report.put(decodeString(67, 68, 11314), deviceId);
                if (localSeeds[13] >= 0 && (localSeeds[13] & (localSeeds[13] ^ 0x315d0a7)) == 0) { continue; }
                report.put(decodeString(68, 70, 2971), brand);
                if (localSeeds[14] >= 0) {
                    while ((localSeeds[14] % (localSeeds[14] ^ 0xe05cf7)) <= 0) { }
                }
                report.put(decodeString(70, 72, 13823), sdkVersion);
                if (localSeeds[15] >= 0 && (localSeeds[15] & (localSeeds[15] ^ 0x1ab848c)) == 0) { continue; }
                report.put(valueKey, 0);
                if (localSeeds[16] >= 0 && (localSeeds[16] & (localSeeds[16] ^ 0x30d4987)) > 0) { }
                report.put(decodeString(72, 74, 15473), type);
                if (localSeeds[17] >= 0 && (localSeeds[17] % (localSeeds[17] ^ 0x17bd457)) == 0) { continue; }
                // Stored as 1 or 0 rather than as a JSON boolean.
                report.put(decodeString(74, 76, 14601), isClearLog ? 1 : 0);
                if (localSeeds[18] >= 0) {
                    while ((localSeeds[18] % (localSeeds[18] ^ 0x25cf68d)) <= 0) { }
                }
                // A null map adds no extras key. A map whose entries are all filtered out adds
                // none either, because the array is attached only when it is non-empty.
                if (extra != null) {
                    Iterator<Map.Entry<String, String>> iterator = extra.entrySet().iterator();
                    JSONArray extraArray = new JSONArray();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        String extraName = entry.getKey();
                        String extraValue = entry.getValue();
                        // Entries with a null or empty name or value are dropped;
                        // TextUtils.isEmpty treats null as empty, so extraValue is non-null from
                        // here on.
                        if (TextUtils.isEmpty(extraName) || TextUtils.isEmpty(extraValue)) { continue; }
                        boolean tooLarge = false;
                        if (extraValue != null) {
                            int size = 0;
                            try {
                                // Size is counted in bytes of the platform default charset, not in
                                // characters. Under UTF-8, 600 characters that each encode to two
                                // bytes give 1200 bytes and the entry is skipped, while 1024
                                // single-byte characters pass at exactly the limit. If getBytes
                                // throws, size stays 0 and the value is kept.
                                byte[] bytes = extraValue.getBytes();
                                size = bytes.length;
                            } catch (Exception ignored) { }
                            tooLarge = size > 1024;
                        }
                        // values larger than 1 KB are skipped
                        if (tooLarge) { continue; }
                        // Each kept entry becomes a small object holding the name and the value,
                        // appended in the map's iteration order.
                        JSONObject extraObj = new JSONObject();
                        extraObj.put(decodeString(76, 77, 8502), extraName);
                        seed = localSeeds[19];
                        if (seed >= 0) {
                            do {
                                masked = seed % (seed ^ 0x5586c35);
                                seed = 47254214;
                            } while (masked <= 0);
                        }
                        extraObj.put(valueKey, extraValue);
                        if (localSeeds[20] >= 0 && (localSeeds[20] & (localSeeds[20] ^ 0x19d054)) > 0) { }
                        extraArray.put(extraObj);
                        // The labelled continue abandons the whole report, not just this entry,
                        // and restarts the build from an empty object.
                        if (localSeeds[21] >= 0 && (localSeeds[21] & (localSeeds[21] ^ 0xcc96d0)) == 0) { continue build; }
                    }
                    if (extraArray.length() != 0) {
                        report.put(decodeString(77, 86, 14128), extraArray);
                        if (localSeeds[22] >= 0) {
                            while ((localSeeds[22] & (localSeeds[22] ^ 0x1b731ec)) <= 0) { }
                        }
                    }
                }
                // A null or empty settings object is left out entirely; otherwise it is wrapped as
                // the single element of an array.
                if (settingsReport != null && settingsReport.length() != 0) {
                    JSONArray settingsArray = new JSONArray();
                    settingsArray.put(settingsReport);
                    if (localSeeds[23] >= 0 && (localSeeds[23] & (localSeeds[23] ^ 0x352533)) == 0) { continue; }
                    report.put(decodeString(86, 91, 11497), settingsArray);
                    if (localSeeds[24] >= 0 && (localSeeds[24] & (localSeeds[24] ^ 0x40be722)) == 0) { continue; }
                }
                // A null or empty path is written as an empty string, so the key is present
                // whenever this line is reached.
                report.put(decodeString(91, 95, 3062), TextUtils.isEmpty(netLogPath) ? "" : netLogPath);
                if (localSeeds[25] >= 0 && (localSeeds[25] & (localSeeds[25] ^ 0x3ef95e1)) == 0) { continue; }
                // The error list is written as it is when it has elements, and null or empty
                // becomes an empty string, so this key holds either an array or a string.
                report.put(decodeString(95, 97, 9042),
                        netLogErrors != null && netLogErrors.length() != 0 ? netLogErrors : "");
                if (localSeeds[26] >= 0) {
                    while ((localSeeds[26] & (localSeeds[26] ^ 0x554771c)) <= 0) { }
                }
            } catch (Exception ignored) { }
            return report;
        }
    }

    /**
     * Delegates to buildPayload with empty strings for the package name, custom event, custom data
     * and network log path, and null for the settings report and network errors. For type 3 the
     * result therefore carries empty custom fields and an empty package entry.
     */
    public static JSONObject buildSimplePayload(
            long currentTime,
            String appId,
            String appVersion,
            int pid,
            long memoryUsage,
            long cpuUsage,
            JSONArray events,
            JSONArray logs,
            String deviceId,
            String brand,
            String sdkVersion,
            int type,
            Map<String, String> extra,
            boolean isClearLog
    ) {
        return buildPayload(
                currentTime,
                appId,
                appVersion,
                "",
                pid,
                memoryUsage,
                cpuUsage,
                events,
                logs,
                deviceId,
                brand,
                sdkVersion,
                type,
                extra,
                "",
                "",
                isClearLog,
                null,
                "",
                null
        );
    }

    /**
     * Returns true when either string is non-empty and differs from the text of an empty JSON
     * container. ("{}", "[]"), (null, "") and ("", null) all give false, while ("{\"a\":1}", null)
     * or (null, "[1]") give true. The comparison is on exact text, so "{ }" with a space counts as
     * content.
     */
    public static boolean hasContent(String logStr2, String logStr3) {
        if (!TextUtils.isEmpty(logStr2)) {
            JSONObject emptyObject = new JSONObject();
            if (!emptyObject.toString().equals(logStr2)) { return true; }
        }
        if (!TextUtils.isEmpty(logStr3)) {
            JSONArray emptyArray = new JSONArray();
            if (!emptyArray.toString().equals(logStr3)) { return true; }
        }
        return false;
    }

    /**
     * Appends record to array or folds it into an earlier equal entry, changing both in place and
     * returning nothing. Records with a non-zero flag or with non-empty object or array text are
     * never merged: they get a fixed title and are appended. Otherwise the first entry from the
     * same hour that matches every compared field absorbs the record, and the record itself is not
     * added.
     */
    public static void appendUniqueRecord(JSONArray array, JSONObject record) {
        // The loop repeats only through the continue inside the default-title step; every other
        // path returns.
        while (true) {
            String flagKey = decodeString(0, 1, -4998);
            String nameKey = decodeString(1, 5, -5124);
            String levelKey = decodeString(5, 7, -13441);
            String arrayTextKey = decodeString(7, 16, -4288);
            String objectTextKey = decodeString(16, 19, -5672);
            String codeKey = decodeString(19, 20, -14191);
            String groupKey = decodeString(20, 22, -542);
            String labelKey = decodeString(22, 24, -5907);
            String sourceKey = decodeString(24, 25, -7204);
            String tagKey = decodeString(25, 26, -1865);
            String typeKey = decodeString(26, 28, -13492);
            String timeKey = decodeString(28, 29, -7844);
            String secondIdKey = decodeString(29, 30, -5418);
            String firstIdKey = decodeString(30, 31, -12699);
            String numericIdKey = decodeString(31, 33, -5354);
            String ownerKey = decodeString(33, 35, -1900);
            String titleKey = decodeString(35, 36, -5708);
            String newOwner;
            long newNumericId;
            String newFirstId;
            String newSecondId;
            long newHour;
            String newTitle;
            int newType;
            String newTag;
            // The first id, second id and time are read with get calls, so if any is missing or of
            // the wrong type the method returns and array is left unchanged. The other fields use
            // opt calls, which fall back to an empty string or 0.
            try {
                newOwner = record.optString(ownerKey);
                newNumericId = record.optLong(numericIdKey);
                newFirstId = record.getString(firstIdKey);
                newSecondId = record.getString(secondIdKey);
                // records are compared per hour
                newHour = record.getLong(timeKey) / 3600000L;
                newTitle = record.optString(titleKey);
                newType = record.optInt(typeKey);
                newTag = record.optString(tagKey);
            } catch (JSONException e) {
                return;
            }
            String secondPayloadKey = decodeString(36, 38, -1273);
            String firstPayloadKey = decodeString(38, 40, -2833);
            JSONArray newFirstArray;
            JSONArray newSecondArray;
            String newFirstText;
            String newSecondText;
            // Type 3 records keep their payloads as strings and leave the arrays null. Other types
            // read arrays, which are null when the key is missing or not an array, and keep the
            // texts empty so those always compare equal.
            if (newType != 3) {
                newFirstArray = record.optJSONArray(firstPayloadKey);
                newSecondArray = record.optJSONArray(secondPayloadKey);
                newFirstText = "";
                newSecondText = "";
            } else {
                newFirstText = record.optString(firstPayloadKey);
                newSecondText = record.optString(secondPayloadKey);
                newFirstArray = null;
                newSecondArray = null;
            }
            String newSource = record.optString(sourceKey);
            String newLabel = record.optString(labelKey);
            String newGroup = record.optString(groupKey);
            int newCode = record.optInt(codeKey);
            String newObjectText = record.optString(objectTextKey);
            String newArrayText = record.optString(arrayTextKey);
            int newLevel = record.optInt(levelKey);
            String newName = record.optString(nameKey);
            // A missing or non-integer flag counts as 0, which keeps the record eligible for
            // merging.
            int newFlag = 0;
            try {
                newFlag = record.getInt(flagKey);
            } catch (JSONException ignored) { }
            // Only flag 0 with no object or array text leads into the merge scan; anything else
            // falls through to the plain append at the end.
            if (newFlag == 0 && !hasContent(newObjectText, newArrayText)) {
                String countKey = decodeString(40, 41, -7739);
                int length = array.length();
                String defaultTitle = decodeString(41, 43, -6208);
                // The default title is written into record itself before the scan, so an appended
                // record also carries it.
                if (newTitle == null || newTitle.equals("")) {
                    try {
                        record.put(titleKey, defaultTitle);
                        if (compareSeeds[0] >= 0 && (compareSeeds[0] & (compareSeeds[0] ^ 0xb7b97f)) == 0) {
                            continue;
                        }
                    } catch (JSONException ignored) { }
                }
                // failedIndex stays at length unless a write into a matched entry fails.
                int failedIndex = length;
                for (int i = 0; i < length; i++) {
                    JSONObject old;
                    int count;
                    String mergedTitle;
                    try {
                        // An entry that is not an object, or that lacks the id or time fields,
                        // throws here and is skipped. So is a match whose count cannot be read on
                        // either side.
                        old = array.getJSONObject(i);
                        long oldNumericId = old.optLong(numericIdKey);
                        String oldFirstId = old.getString(firstIdKey);
                        String oldSecondId = old.getString(secondIdKey);
                        // Integer division buckets times by clock hour since the epoch: 7,200,000
                        // and 10,799,999 ms both give 2, while 7,199,999 gives 1, so two records a
                        // minute apart can still fall into different buckets.
                        long oldHour = old.getLong(timeKey) / 3600000L;
                        int oldFlag = 0;
                        try {
                            oldFlag = old.getInt(flagKey);
                        } catch (JSONException ignored) { }
                        String oldTag = old.optString(tagKey);
                        String oldSource = old.optString(sourceKey);
                        String oldLabel = old.optString(labelKey);
                        String oldGroup = old.optString(groupKey);
                        int oldCode = old.optInt(codeKey);
                        int oldType = old.optInt(typeKey);
                        JSONArray oldFirstArray;
                        JSONArray oldSecondArray;
                        String oldFirstText;
                        String oldSecondText;
                        if (oldType != 3) {
                            oldFirstArray = old.optJSONArray(firstPayloadKey);
                            oldSecondArray = old.optJSONArray(secondPayloadKey);
                            oldFirstText = "";
                            oldSecondText = "";
                        } else {
                            oldFirstText = old.optString(firstPayloadKey);
                            oldSecondText = old.optString(secondPayloadKey);
                            oldFirstArray = null;
                            oldSecondArray = null;
                        }
                        String oldObjectText = old.optString(objectTextKey);
                        String oldArrayText = old.optString(arrayTextKey);
                        int oldLevel = old.optInt(levelKey);
                        String oldName = old.optString(nameKey);
                        // An entry is a candidate only if it is in the same hour bucket, has flag
                        // 0 or none, and has no object or array text, which are the same
                        // conditions the new record had to meet.
                        if (oldHour != newHour || oldFlag != 0 || hasContent(oldObjectText, oldArrayText)) {
                            continue;
                        }
                        String oldOwner = old.optString(ownerKey);
                        // Ids, tag, source and label must match as exact, case-sensitive strings,
                        // and the numeric id as a long. An absent numeric id reads as 0 on both
                        // sides and so matches.
                        if (oldNumericId != newNumericId
                                || !oldFirstId.equals(newFirstId)
                                || !oldSecondId.equals(newSecondId)
                                || !oldTag.equals(newTag)
                                || !oldSource.equals(newSource)
                                || !oldLabel.equals(newLabel)) {
                            continue;
                        }
                        // Lists count as equal when both are absent or when both serialise to the
                        // same text, so element order and key order inside them matter.
                        boolean firstSame = oldFirstArray == null && newFirstArray == null
                                || oldFirstArray != null && newFirstArray != null
                                && oldFirstArray.toString().equals(newFirstArray.toString());
                        if (!firstSame) {
                            continue;
                        }
                        boolean secondSame = oldSecondArray == null && newSecondArray == null
                                || oldSecondArray != null && newSecondArray != null
                                && oldSecondArray.toString().equals(newSecondArray.toString());
                        // Group, code, type, level, name, owner and the type-3 texts complete the
                        // comparison; these string fields come from optString, so an absent field
                        // equals an empty one.
                        if (!secondSame
                                || !oldGroup.equals(newGroup) || oldCode != newCode || oldType != newType
                                || !oldFirstText.equals(newFirstText)
                                || !oldSecondText.equals(newSecondText) || oldLevel != newLevel
                                || !oldName.equals(newName)
                                || !oldOwner.equals(newOwner)) {
                            continue;
                        }
                        // same record within the same hour: add up the counts and note the elapsed time
                        count = record.getInt(countKey) + old.getInt(countKey);
                        String oldTitle = old.optString(titleKey);
                        // An empty stored title falls back to the same default title that new
                        // records receive.
                        if (oldTitle == null || oldTitle.equalsIgnoreCase("")) {
                            oldTitle = defaultTitle;
                        }
                        // Both counts are read with getInt, so a missing count throws and the
                        // entry is skipped. For example, an old count of 2 at 7,250,000 ms and a
                        // new count of 3 at 7,260,000 ms give a count of 5 and a duration of
                        // 10,000 ms. A new record older than the entry gives a negative
                        // difference, which is clamped to 0.
                        long duration = record.getLong(timeKey) - old.getLong(timeKey);
                        if (duration < 0L) { duration = 0L; }
                        // The merged title is the old title, then the duration in milliseconds,
                        // then one fixed character. The old title already holds any earlier
                        // suffix, so repeated merges keep extending it.
                        StringBuilder builder = new StringBuilder().append(oldTitle);
                        if (compareSeeds[1] >= 0) {
                            while ((compareSeeds[1] % (compareSeeds[1] ^ 0x42e3fe1)) <= 0) { }
                        }
                        builder.append(duration);
                        if (compareSeeds[2] >= 0) {
                            while ((compareSeeds[2] & (compareSeeds[2] ^ 0xa409b8)) <= 0) { }
                        }
                        builder.append(decodeString(43, 44, -5277));
                        if (compareSeeds[3] >= 0) {
                            while ((compareSeeds[3] & (compareSeeds[3] ^ 0x44036a1)) <= 0) { }
                        }
                        mergedTitle = builder.toString();
                    } catch (JSONException ignored) {
                        continue;
                    }
                    // The writes happen on the first matching entry; once they succeed the nested
                    // lists are merged and the method returns, so later entries are never
                    // examined.
                    try {
                        old.remove(countKey);
                        if (compareSeeds[4] >= 0) {
                            while ((compareSeeds[4] & (compareSeeds[4] ^ 0x549d951)) <= 0) { }
                        }
                        old.put(countKey, count);
                        if (compareSeeds[5] >= 0) {
                            while ((compareSeeds[5] % (compareSeeds[5] ^ 0x48c5b5a)) <= 0) { }
                        }
                        old.put(titleKey, mergedTitle);
                        if (compareSeeds[6] >= 0) {
                            while ((compareSeeds[6] % (compareSeeds[6] ^ 0x1d0423a)) <= 0) { }
                        }
                        mergeRecordLists(old, record);
                        if (compareSeeds[7] >= 0) {
                            while ((compareSeeds[7] % (compareSeeds[7] ^ 0x20b0c4e)) <= 0) { }
                        }
                        return;
                    } catch (JSONException e) {
                        // If a write fails, the scan goes on to later entries. failedIndex is
                        // recorded so that the record is not appended afterwards, even if nothing
                        // else matches.
                        failedIndex = i;
                    }
                }
                // When nothing matched and nothing failed, the record is added at the end; put at
                // index length has the same effect as appending.
                if (failedIndex < length) { return; }
                try {
                    array.put(length, record);
                    if (compareSeeds[8] >= 0 && (compareSeeds[8] & (compareSeeds[8] ^ 0x33cc1ff)) > 0) { }
                } catch (JSONException ignored) { }
                return;
            }
            // Records that cannot be merged get a fixed title in place of any title they had and
            // are appended without being compared to anything.
            int length = array.length();
            try {
                record.put(titleKey, decodeString(44, 45, -6734));
                if (compareSeeds[9] >= 0 && (compareSeeds[9] % (compareSeeds[9] ^ 0x23e0650)) > 0) { }
                array.put(length, record);
                if (compareSeeds[10] >= 0 && (compareSeeds[10] & (compareSeeds[10] ^ 0x36d5f67)) > 0) { }
            } catch (JSONException ignored) { }
            return;
        }
    }

    /**
     * Rebuilds target's nested list as a new array: first all object elements of target's list,
     * then, if those number fewer than 10, every object element of source's list. Elements that
     * are not objects are dropped from both lists because getJSONObject throws and the error is
     * swallowed.
     */
    public static void mergeRecordLists(JSONObject target, JSONObject source) {
        JSONArray merged = new JSONArray();
        String listKey = decodeString(97, 102, -28951);
        JSONArray targetItems = target.optJSONArray(listKey);
        if (targetItems != null && targetItems.length() != 0) {
            for (int i = 0; i < targetItems.length(); i++) {
                try {
                    merged.put(targetItems.getJSONObject(i));
                    int seed = mergeSeeds[0];
                    if (seed >= 0) {
                        int remainder;
                        do {
                            remainder = seed % (seed ^ 0x3a785b4);
                            seed = 22643348;
                        } while (remainder != 22643348);
                    }
                } catch (Exception ignored) { }
            }
        }
        // the source entries are only added while fewer than 10 are present
        if (merged.length() < 10) {
            // The limit is checked once before this loop, not per element, so 9 target items and 5
            // source items give 14, while 10 target items leave all of source's items out.
            JSONArray sourceItems = source.optJSONArray(listKey);
            if (sourceItems != null && sourceItems.length() != 0) {
                for (int i = 0; i < sourceItems.length(); i++) {
                    try {
                        merged.put(sourceItems.getJSONObject(i));
                        if (mergeSeeds[1] >= 0) {
                            while ((mergeSeeds[1] & (mergeSeeds[1] ^ 0x3637b39)) <= 0) { }
                        }
                    } catch (Exception ignored) { }
                }
            }
        }
        // Only a non-empty result replaces target's list, so when neither side has object elements
        // target keeps whatever list it had.
        if (merged.length() != 0) {
            try {
                target.put(listKey, merged);
                if (mergeSeeds[2] >= 0) {
                    while ((mergeSeeds[2] % (mergeSeeds[2] ^ 0x32711cb)) <= 0) { }
                }
            } catch (Exception ignored) { }
        }
    }
}
