/*
 * Writes a JSON crash record to a file when a thread dies from an uncaught exception, then hands
 * the exception on to the handler that was in place before. The handler takes the application
 * context from appContext and stores it on the shared MemoryInfoReporter. It starts
 * StatisticsAgent and posts an AttachTask. It then puts the exception message, stack trace, time,
 * device id and memory info into nested JSON objects and saves them through NetworkUtil.writeFile.
 * Strings come from decode, which reads slices of a shared char table. Any failure while the
 * record is built ends the report, but forwarding still runs.
 */
package app.codec;

import android.content.Context;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static int[] guardSeeds = {19940347, 28651448, 29935967, 34601683, 94292380, 2842335, 20111217, 53318171, 71993877, 37611348, 77246906, 59592416, 62768008, 16618126, 92126993, 9769661, 22762848, 17236935, 21819770, 40419411, 19880809, 11522369, 17715851, 96218421, 57798947, 54427426, 51196377, 57161696, 32242486};

    /**
     * Splits the int into four bytes, lowest first, and XORs each with kc. Because of the & 0xff
     * at the end, only the low byte of kc changes the result. The bytes are then joined back in
     * the same order.
     */
    private static int unmaskInt(int maskedData) {
        int bytesLen = 4;

        int[] bytes = new int[bytesLen];

        bytes[bytesLen - 1] = (maskedData >> 24) & 0xff;

        bytes[bytesLen - 2] = (maskedData >> 16) & 0xff;

        bytes[bytesLen - 3] = (maskedData >> 8) & 0xff;

        bytes[bytesLen - 4] = maskedData & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            int kc = 2126408758;

            bytes[i] = bytes[i] ^ kc;
        }

        return (bytes[0] & 0xff | // 最低位
                (bytes[1] & 0xff) << 8 | // 次低位
                (bytes[2] & 0xff) << 16 | // 次高位
                (bytes[3] & 0xff) << 24 // 最高位
        );
    }

    /**
     * Character table for decode. Each call reads its own slice, given by the start and end
     * indexes used at the call site.
     */
    private static short[] encodedChars = {-18337, -27541, -27526, -27550, -27521, -27601, -27542, -27529, -27540,
            -27542, -27521, -27525, -27546, -27552, -27551, -27613, -27601, -27542, -27529, -27540, -27542, -27521,
            -27525, -27546, -27552, -27551, -27595, -27601, -25839, -25762, -25757, -25745, -25751, -25734, -25774,
            -25739, -25731, -25740, -25823, -25739, -25746, -25737, -25737, -28245, -16961, -25743, -17656, -25350,
            -25363, -29852, -29844, -29852, -16553, -16550, -26080, -26075, -25537, -25563, -25541, -25563, -25540,
            -25563, -25538, -25911, -25911, -31339, -31337, -17444, -17455, -31321, -31323, -25109, -25096, -28550,
            -28569, -17861, -17859, -17874, -17876, -17878, -16753, -16738, -16738, -16719, -16739, -16757, -16739,
            -16739, -16761, -16767, -16768, -16461, -16460, -16452, -16455, -16464, -16463, -16502, -16458, -16453,
            -16479,};

    /**
     * The second argument is used as an exclusive end index, not a length, so decode(1, 28, k)
     * yields 27 chars. Each char is the table entry XORed with key and cast back to a 16-bit char.
     */
    private static String decode(int start, int length, int key) {
        int end = length;
        char[] buf = new char[end - start];

        for (int i = 0; i < end - start; i++) {
            buf[i] = (char) (encodedChars[start + i] ^ key);
        }
        return new String(buf);
    }

    /**
     * Single shared handler. The equals check before forwarding compares against this instance.
     */
    public final static CrashReporter instance = new CrashReporter();
    /**
     * Handler that gets the exception after the report is written. It is left untouched when it is
     * null or is this instance.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * When this is null, MemoryInfoReporter keeps whatever context it already held. The report
     * goes ahead only if that context is non-null.
     */
    public Context appContext;

    /**
     * Runs on the crashing thread. All report work happens inside a while block that each path
     * leaves by break or continue, so at most one report is attempted per pass.
     */
    @Override
    public final void uncaughtException(Thread active, Throwable channels) {
        // The report is built only while DeviceIdentifier is not yet marked initialized. Otherwise
        // control goes straight to forwarding.
        while (!DeviceIdentifier.getInstance().initialized) {
            MemoryInfoReporter graph = MemoryInfoReporter.INSTANCE;
            if (appContext != null) {
                int contextSeed = guardSeeds[0];
                if (contextSeed >= 0) {
                    while ((contextSeed % (50737183 ^ contextSeed)) <= 0) {
                    }
                }
                // Uses the application context rather than the one stored, so the shared reporter
                // does not hold on to a shorter-lived context.
                graph.context = appContext.getApplicationContext();
            }
            // With no context, nothing can be written, so the report is dropped.
            if (graph.context == null) break;
            String launch = channels.toString();
            String payload = "";
            if (!TextUtils.isEmpty(launch)) {
                try {
                    // String.split treats this separator as a regular expression. When the message
                    // has at least one match, only the text before the first match is kept. For
                    // example, a message that splits into three pieces keeps piece 0.
                    String action = decode(0, 1, -18331);
                    String[] networkInfo = launch.split(action);
                    if (networkInfo.length > 1) {
                        payload = networkInfo[0];
                    } else {
                        payload = launch;
                    }
                } catch (Exception e) {
                }
            }
            // Falls back to the full toString text when splitting failed or gave an empty first
            // piece.
            if (!TextUtils.isEmpty(payload)) {
                launch = payload;
            }
            // Captures the full stack trace as text by printing it into an in-memory writer.
            StringWriter image = new StringWriter();
            PrintWriter sources = new PrintWriter(image);
            channels.printStackTrace(sources);
            int traceSeed = guardSeeds[1];
            if (traceSeed >= 0 && (traceSeed & (28361715 ^ traceSeed)) == 0)
                continue;
            String debugMask = image.toString();
            Context caption = graph.context;
            // Timestamp taken once here, so the record holds the crash time rather than the time
            // the JSON was built.
            long effect = System.currentTimeMillis();
            String pane = decode(1, 28, -27633);
            String docs = decode(28, 43, -25829);
            String month = null;
            StatisticsAgent retries = StatisticsAgent.getInstance();
            if (caption == null) {
                int idleSeed = guardSeeds[2];
                if (idleSeed >= 0) {
                    while ((idleSeed & (33655245 ^ idleSeed)) <= 0) {
                    }
                }
            } else {
                // The agent is set up with the same context before AttachTask is posted to its
                // work handler, which takes a second, later timestamp.
                retries.initAgent(caption);
                int initSeed = guardSeeds[3];
                if (initSeed >= 0) {
                    while ((initSeed & (64795104 ^ initSeed)) <= 0) {
                    }
                }
                retries.workHandler.post(new AttachTask(retries, caption, System.currentTimeMillis()));
                int postSeed = guardSeeds[4];
                if (postSeed >= 0) {
                    int postRemainder = postSeed % (67063494 ^ postSeed);
                }
            }
            // An empty or blank trace means there is nothing to report, so the write is skipped.
            if (caption == null || debugMask == null || debugMask.trim().equals("")) {
                break;
            }
            try {
                final StringBuilder title = new StringBuilder(debugMask);
                if (!TextUtils.isEmpty(month)) {
                    title.append(docs);
                    int appendSeed = guardSeeds[5];
                    if (appendSeed >= 0) {
                        int appendMask;
                        do {
                            appendMask = appendSeed & (66775432 ^ appendSeed);
                            appendSeed = 71255;
                        } while (appendMask <= 0);
                    }
                }
                DeviceProfile profile = DeviceIdentifier.getInstance().profile;
                // Device id is filled in lazily on the shared profile, so later readers of
                // DeviceIdentifier see the same value.
                if (TextUtils.isEmpty(profile.deviceId)) {
                    profile.deviceId = DeviceUtil.getDeviceId(caption);
                }
                String stdout = profile.deviceId;
                // Holds the crash itself: time, trace, short message, device id, memory info and
                // fixed fields. It becomes the only element of the array built below.
                JSONObject compatibility = new JSONObject();
                compatibility.put(decode(43, 44, -28193), effect);
                int listener = guardSeeds[6];
                if (listener >= 0) {
                    int site = listener % (7950958 ^ listener);
                }
                compatibility.put(decode(44, 45, -16932), title.toString());
                int seriesData = guardSeeds[7];
                if (seriesData >= 0 && (seriesData & (5096172 ^ seriesData)) == 0)
                    continue;
                compatibility.put(decode(45, 46, -25848), launch);
                int suffix = guardSeeds[8];
                if (suffix >= 0) {
                    int suffixMask;
                    do {
                        suffixMask = suffix & (41908992 ^ suffix);
                        suffix = 67141653;
                    } while (suffixMask <= 0);
                }
                compatibility.put(decode(46, 47, -17538), stdout);

                int data = guardSeeds[9];
                if (data >= 0) {
                    int leftDef = data & (70035609 ^ data);

                }
                compatibility.put(decode(47, 49, -25447),
                        0);
                int postfix = guardSeeds[10];
                if (postfix >= 0) {
                    do {
                        postfix = postfix;
                    } while ((postfix % (87639339 ^ postfix)) <= 0);
                }
                // Memory info is read from the context at crash time and stored under its own key.
                compatibility.put(decode(49, 52, -29943), MemoryInfoReporter.getMemoryInfo(caption));

                int made = guardSeeds[11];
                if (made >= 0) {
                    do {
                        made = made;
                    } while ((made % (37835850 ^ made)) <= 0);
                }
                compatibility.put(decode(52, 54, -16605), 0);
                int criteria = guardSeeds[12];
                if (criteria >= 0) {
                    int call = criteria % (34306679 ^ criteria);

                }
                compatibility.put(decode(54, 56, -26029), decode(56, 63, -25589));
                int edits = guardSeeds[13];
                if (edits >= 0 && (edits & (88608406 ^ edits)) == 0)
                    continue;
                JSONArray versionName = new JSONArray();
                versionName.put(compatibility);
                int number = guardSeeds[14];
                if (number >= 0 && (number & (26009323 ^ number)) == 0)
                    continue;

                // Filled by configStore with its own fields for this context, then given two extra
                // zero fields.
                JSONObject position = new JSONObject();
                graph.configStore.populateParams(caption, position);

                int caller = guardSeeds[15];
                if (caller >= 0) {
                    do {
                        caller = caller;
                    } while ((caller % (23448194 ^ caller)) <= 0);
                }
                position.put(decode(63, 65, -25926), 0);

                int total = guardSeeds[16];
                if (total >= 0 && (total % (48382280 ^ total)) == 0)
                    continue;
                position.put(decode(65, 67, -31258), 0);

                int cause = guardSeeds[17];
                if (cause >= 0) {
                    int market = cause % (21744920 ^ cause);

                }
                // Top-level object that is written out. It holds the parameters, two empty arrays,
                // the one-element crash array and the object that follows.
                JSONObject stdGain = new JSONObject();
                stdGain.put(decode(67, 69, -17484), position);

                int confirm = guardSeeds[18];
                if (confirm >= 0) {
                    do {
                        confirm = confirm;
                    } while ((confirm % (81554834 ^ confirm)) <= 0);
                }
                stdGain.put(decode(69, 71, -31273), new JSONArray());

                int disabled = guardSeeds[19];
                if (disabled >= 0) {
                    do {
                        disabled = disabled;
                    } while ((disabled & (60707255 ^ disabled)) <= 0);
                }
                stdGain.put(decode(71, 73, -25202), new JSONArray());

                int events = guardSeeds[20];
                if (events >= 0) {
                    do {
                        events = events;
                    } while ((events % (47305927 ^ events)) <= 0);
                }
                stdGain.put(decode(73, 75, -28641), versionName);
                int dispatcher = guardSeeds[21];
                if (dispatcher >= 0) {
                    int dispatchMask;
                    do {
                        dispatchMask = dispatcher & (39377398 ^ dispatcher);
                        dispatcher = 10944513;
                    } while (dispatchMask <= 0);
                }
                // Each put has its own try, so a failure on the first key does not stop the second
                // from being set.
                JSONObject monetization = new JSONObject();
                try {
                    monetization.put(decode(80, 91, -16658), 0);
                    int shortcode = guardSeeds[22];
                    if (shortcode >= 0 && (shortcode & (45024289 ^ shortcode)) == 0)
                        continue;
                } catch (Exception cmd) {
                }
                try {
                    monetization.put(decode(91, 101, -16427), 0);
                    int state = guardSeeds[23];
                    if (state >= 0) {
                        do {
                            state = state;
                        } while ((state % (85882021 ^ state)) <= 0);
                    }
                } catch (Exception cmd) {
                }
                stdGain.put(decode(75, 80, -17841), monetization);

                int row = guardSeeds[24];
                if (row >= 0) {
                    int rowMask;
                    do {
                        rowMask = row & (23520725 ^ row);
                        row = 34672674;
                    } while (rowMask <= 0);
                }
                // File name is the label followed by the current millis. Two crashes in the same
                // millisecond would share a name.
                StringBuilder prefixBuilder = new StringBuilder().append(Labels.labelD);
                int labelSeed = guardSeeds[25];
                if (labelSeed >= 0) {
                    while ((labelSeed & (33779195 ^ labelSeed)) <= 0) {
                    }
                }
                prefixBuilder.append(System.currentTimeMillis());
                int stampSeed = guardSeeds[26];
                if (stampSeed >= 0) {
                    int stampMask = stampSeed & (23072464 ^ stampSeed);
                }
                String prefix = prefixBuilder.toString();

                // Writes the whole nested JSON as one string. Any exception thrown while the
                // record is built or written is caught below, so the report fails quietly.
                NetworkUtil.writeFile(caption,
                        prefix,
                        stdGain.toString());
                int action = guardSeeds[27];
                if (action >= 0) {
                    while ((action % (81646711 ^ action)) <= 0) {
                    }
                }
                pane.concat(debugMask);
                int routed = guardSeeds[28];
                if (routed >= 0) {
                    int broadcast = routed & (6315644 ^ routed);

                }
            } catch (Exception mime) {
            }
            // Ends the loop after one full attempt, whether the write succeeded or its exception
            // was caught.
            break;
        }
        // Skips forwarding when there was no previous handler, or when it is this same instance,
        // which would otherwise call itself again.
        if (defaultHandler != null && !defaultHandler.equals(this)) {
            defaultHandler.uncaughtException(active, channels);
        }
    }

}
