/*
 * Collects app analytics and runs its work on two background threads owned by a lazily created
 * singleton. workHandler runs a one-time configuration pass driven by manifest metadata (posted by
 * initAgent) and each ReportTask queued by recordEvent, while backgroundHandler runs a delayed
 * check of the running services (startServiceWatch). recordEvent calls initAgent and
 * startServiceWatch before posting its task, so when initAgent posts its configuration pass, that
 * pass sits on the same looper ahead of the report. The volatile flags stopped and
 * serviceCheckPending are shared between caller threads and the handler threads. buildQueryString
 * assembles a prefixed field string from event details and an optional map.
 */
package app.codec;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.baidu.mobstat.NativeCrashHandler;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatisticsAgent {
    public final ReportPayloadBuilder reporter;
    public final PageTracker sessionManager;
    public final Handler workHandler;
    public final Handler backgroundHandler;
    /**
     * Set by the configuration pass after its single run; once true, initAgent returns before
     * registering lifecycle listeners or posting another pass.
     */
    public volatile boolean stopped = false;
    /**
     * True from the moment a service check is posted until that check finishes, so
     * startServiceWatch keeps at most one check queued.
     */
    public volatile boolean serviceCheckPending = false;
    public CallbackUnregisterTask config;

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static StatisticsAgent instance;
    /**
     * Only entry 8 is read, in the loop guard inside buildQueryString.
     */
    private static int[] guardKeysC = new int[]{16368568, 5301762, 2042598, 55455760, 44215821, 64815586, 82069455, 80992926, 25792539, 58177436, 47107392};

    private static int unmaskInt(int encodedInt) {
        int[] buf = new int[4];
        buf[3] = encodedInt >> 24 & 255;
        buf[2] = encodedInt >> 16 & 255;
        buf[1] = encodedInt >> 8 & 255;
        buf[0] = encodedInt & 255;

        for(int index = 0; index < buf.length; ++index) {
            buf[index] ^= 0xe2b65b4a;
        }

        return buf[0] & 255 | (buf[1] & 255) << 8 | (buf[2] & 255) << 16 | (buf[3] & 255) << 24;
    }

    /**
     * Character table read by decodeString; a slice gives different text for different seeds, so
     * each call pairs a range with its own seed.
     */
    private static short[] encodedChars = new short[]{1629, 1627, 1612, 1643, 1662, 1643, 1628, 1648, 1645, 1658, 2458, 2463, 2442, 2463, 2495, 2448, 2463, 2450, 2439, 2436, 2459, 2474, 2454, 2444, 2459, 2463, 2458, -27744, -27675, -27658, -27675, -27666, -27660, -27703, -27676, -27744, -26781, -26769, -26824, -26842, -26821, -26841, -26769, -26838, -26823, -26838, -26847, -26821, -26877, -26834, -26835, -26838, -26845, -26769, -16417, -16429, -16508, -16486, -16505, -16485, -16429, -16494, -16496, -16496, -16429, -29817, -29813, -29732, -29758, -29729, -29757, -29813, -29745, -29730, -29735, -29750, -29729, -29758, -29756, -29755, -29813, -32081, -32093, -32012, -32022, -32009, -32021, -32093, -32030, -32009, -32009, -32015, -32022, -32031, -32010, -32009, -32026, -32016, -32093, -23565, -23565, -23570, -23603, -23611, -23608, -23591, -23565, -23553, -23592, -23603, -23592, -23565, -23553, -23576, -23577, -23565, -23553, -23607, -23614, -23608, -23554, -23607, -23615, -19825, -19811, -19839, -19816, -19810};

    /**
     * Returns the entries from index from up to but not including to, each XORed with keySeed and
     * cut to a 16-bit char; to must not be below from and must stay within encodedChars, or the
     * array access throws. For example, decodeString(0, 10, 1567) yields a 10-character string.
     */
    private static String decodeString(int from, int to, int keySeed) {
        char[] buf = new char[to - from];
        for (int index = 0; index < to - from; index ++){
            buf[index] = (char) (encodedChars[from + index] ^ keySeed);
        }
        return new String(buf);
    }

    /**
     * Both threads are started here, so each looper exists before its Handler is built. The first
     * thread passes 10 as an android.os.Process priority, which is the background level; the
     * second sets the Java thread priority to 10, which is Thread.MAX_PRIORITY, after start.
     */
    public StatisticsAgent() {
        HandlerThread thread = new HandlerThread(decodeString(0, 10, 1567), 10);
        thread.start();
        this.workHandler = new Handler(thread.getLooper());
        this.sessionManager = new PageTracker();
        this.reporter = new ReportPayloadBuilder();
        HandlerThread thread1 = new HandlerThread(decodeString(10, 27, 2558));
        thread1.start();
        thread1.setPriority(10);
        this.backgroundHandler = new Handler(thread1.getLooper());
    }

    /**
     * The second null check inside the lock stops two racing threads from both constructing an
     * agent, which would start two more handler threads.
     */
    public static StatisticsAgent getInstance() {
        if (instance == null) {
            synchronized(StatisticsAgent.class) {
                if (instance == null) {
                    instance = new StatisticsAgent();
                }
            }
        }
        return instance;
    }
    /**
     * Builds the query as a chain of prefixed fields. The id is added only when it is greater than
     * 0. The extra section is left out when the map is null or empty, when it cannot be made a
     * JSON object, or when the result has no keys.
     */
    public static String buildQueryString(StatisticsAgent thiz, String description, String package_, int length, long id, Map extra) {
        StringBuilder initialize = new StringBuilder();
        JSONObject jsonObject = null;
        if (extra != null && extra.size() != 0) {
            try {
                // Any failure while building the JSON object leaves jsonObject null, so the extra
                // section is dropped instead of failing the whole string.
                jsonObject = new JSONObject(extra);
            } catch (Exception e) {
            }
        }
        while (true) {
            // Appends the description, package and length fields, each behind its own fixed
            // prefix; the toString result at the end of the chain is discarded.
            initialize.append(decodeString(27, 36, -27776) + description).append(decodeString(36, 54, -26801)).append(package_).append(decodeString(54, 65, -16397)).append(length).toString();
            if (id > 0) {
                initialize.append(new StringBuilder(decodeString(65, 81, -29781)).append(id).toString());
            }
            // This guard on guardKeysC[8] alone decides whether the loop repeats; when it takes
            // continue, the same fields are appended again to the same builder.
            if(guardKeysC[8] >= 0){
                if(0x153fd38 ==0 || guardKeysC[8] % (guardKeysC[8] ^ 0x153fd38) != 0){
                }else {
                    continue;
                }
            }

            break;
        }
        // The extra section always comes last, after the loop has finished.
        if (jsonObject != null && jsonObject.length() != 0) {
            initialize.append(new StringBuilder(decodeString(81, 99, -32125)).append(jsonObject).toString());
        }

        return initialize.toString();
    }
    public final void initAgent(final Context context) {
        // The cached device id goes into RequestHandler only when it is non-empty, PendingEvents
        // is initialized and the feature flag is off; this step runs even after stopped is set.
        String deviceId = DeviceIdentifier.getInstance().getCachedPrefString(context);
        if (!TextUtils.isEmpty(deviceId) && PendingEvents.initialized && !FeatureFlags.INSTANCE.enabled) {
            RequestHandler.INSTANCE.deviceInfoString = deviceId;
        }
        if (this.stopped) {
            return;
        }
        // Register the activity lifecycle listeners only once per process.
        synchronized (LifecycleListeners.class) {
            if (!LifecycleListeners.initialized) {
                LifecycleListeners.init();
                ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
                tracker.reset();
                tracker.addListener(LifecycleListeners.firstListener);
                tracker.addListener(LifecycleListeners.secondListener);
                tracker.addListener(LifecycleListeners.thirdListener);
                tracker.addListener(LifecycleListeners.fourthListener);
                // The registered check keeps the callbacks from being added to the Application
                // more than once.
                if (!tracker.registered) {
                    tracker.callbacks = new TrackerLifecycleCallbacks(tracker);
                    // The cast of the application context can fail; that exception is swallowed,
                    // yet registered is still set to true, so registration is not tried again.
                    try {
                        ((Application) context.getApplicationContext())
                                .registerActivityLifecycleCallbacks(tracker.callbacks);
                    } catch (Exception e) {
                    }
                    tracker.registered = true;
                }
                LifecycleListeners.initialized = true;
            }
        }
        // The configuration pass runs on workHandler, which keeps metadata reads and preference
        // commits off the caller's thread.
        this.workHandler.post(new Runnable() {

            private static int unmaskInt(int encodedInt) {
                int[] buf = new int[4];
                buf[3] = encodedInt >> 24 & 255;
                buf[2] = encodedInt >> 16 & 255;
                buf[1] = encodedInt >> 8 & 255;
                buf[0] = encodedInt & 255;

                for(int index = 0; index < buf.length; ++index) {
                    buf[index] ^= 0xafc010e6;
                }

                return buf[0] & 255 | (buf[1] & 255) << 8 | (buf[2] & 255) << 16 | (buf[3] & 255) << 24;
            }

            private static short[] encodedChars = new short[]{-23254, -23241, -23245, -23237, -23241, -23248, -23254, -23237, -23252, -23256, -23233, -23246, -24632, -24632, -24619, -24586, -24578, -24589, -24606, -24632, -24636, -24605, -24586, -24605, -24632, -24636, -24621, -24612, -24632, -24636, -24590, -24583, -24589, -24635, -24590, -24582, -22668, -22670, -22667, -22683, -24995, -24962, -24970, -24965, -24982, -25006, -24976, -24963, -24994, -24965, -25024, -24998, -25017, -24996, -24998, -25009, -25013, -25002, -25008, -25007, -25024, -25005, -25008, -25000, -19904, -19869, -19861, -19866, -19849, -19889, -19859, -19872, -19901, -19866, -19875, -19887, -19897, -19892, -19898, -19875, -19887, -19882, -19888, -19901, -19882, -19897, -19899, -19877, -24231, -24248, -24248, -24249, -24245, -24244, -24231, -24246, -24244, -21718, -21700, -21705, -21699, -21739, -21706, -21698, -21715, -21728, -21719, -21700, -19718, -19717, -19722, -19728, -19734, -19724, -19734, -19727, -19724, -19732, -21303, -21281, -21298, -21307, -21298, -21293, -21289, -21281, -21307, -21293, -21292, -21298, -21281, -21304, -21300, -21285, -21290, -16729, -16764, -16756, -16767, -16752, -16728, -16758, -16761, -16732, -16767, -16710, -16719, -16724, -16728, -16736, -16710, -16724, -16725, -16719, -16736, -16713, -16717, -16732, -16727, -17683, -17714, -17722, -17717, -17702, -17694, -17728, -17715, -17682, -17717, -17680, -17696, -17695, -17693, -17674, -17680, -17672, -17690, -17687, -17690, -20546, -20545, -20547, -20568, -20570, -20552, -20553, -20552, -23403, -23406, -23393, -23424, -23402};

            private static String decodeString(int from, int to, int keySeed) {
                char[] buf = new char[to - from];
                for (int index = 0; index < to - from; index ++){
                    buf[index] = (char) (encodedChars[from + index] ^ keySeed);
                }
                return new String(buf);
            }

            // The loop body runs only once: it ends either at the stopped check or at the final
            // return.
            public final void run() {
                while(true) {
                    String key = decodeString(0, 12, -23202);
                    String storeTag = decodeString(12, 36, -24681);
                    if (StatisticsAgent.this.stopped) {
                        return;
                    }
                    // Compared with two different metadata values below: one decides crash
                    // reporting setup, the other a stored boolean.
                    String channel = decodeString(36, 40, -22784);
                    // Starts at 1 and becomes 2 or 3 only when the second metadata value matches
                    // one of two strings; it later decides whether the numeric metadata value is
                    // stored.
                    int statusCode = 1;
                    String metaValue;
                    try {
                        // When this metadata value equals channel, crash reporting is set up once:
                        // CrashReporter becomes the default uncaught exception handler, the
                        // previous handler is kept in defaultHandler, and the native crash handler
                        // is started with the application context.
                        metaValue = DeviceIdentifiers.getMetaData(context, decodeString(40, 64, -25057));
                        if (!TextUtils.isEmpty(metaValue) && channel.equals(metaValue)) {
                            MemoryInfoReporter memoryReporter = MemoryInfoReporter.INSTANCE;
                            memoryReporter.context = context.getApplicationContext();
                            if (memoryReporter.context != null && !memoryReporter.initialized) {
                                memoryReporter.initialized = true;
                                CrashReporter crashReporter = CrashReporter.instance;

                                crashReporter.appContext = memoryReporter.context;
                                // Without the null check, a second setup would read CrashReporter
                                // itself back as the default handler and store it as
                                // defaultHandler.
                                if (crashReporter.defaultHandler == null) {
                                    crashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                                    Thread.setDefaultUncaughtExceptionHandler(crashReporter);
                                }

                                NativeCrashHandler.ﻝبـق(memoryReporter.context);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    // Map the metadata value to a status code and persist the matching setting.
                    try {
                        metaValue = DeviceIdentifiers.getMetaData(context, decodeString(64, 88, -19966));
                        if (!TextUtils.isEmpty(metaValue)) {
                            // Each of the three accepted strings stores a different int (0, 1 or
                            // 2) under the same preference name and sets statusCode to 1, 2 or 3;
                            // any other value changes nothing.
                            if (metaValue.equals(decodeString(88, 97, -24296))) {
                                context
                                        .getSharedPreferences(storeTag, 0).edit()
                                        .putInt(decodeString(97, 108, -21671), 0).commit();
                            } else if (metaValue.equals(decodeString(108, 118, -19787))) {
                                statusCode = 2;
                                try {
                                    context
                                            .getSharedPreferences(storeTag, 0).edit()
                                            .putInt(decodeString(97, 108, -21671), 1)
                                            .commit();
                                    // This branch also stores 24 under key, a value that the
                                    // numeric metadata read below may replace.
                                    context
                                            .getSharedPreferences(storeTag, 0).edit()
                                            .putInt(key, 24).commit();
                                } catch (Exception ignored) {
                                }
                            } else if (metaValue.equals(decodeString(118, 135, -21350))) {
                                statusCode = 3;
                                try {
                                    context
                                            .getSharedPreferences(storeTag, 0).edit()
                                            .putInt(decodeString(97, 108, -21671), 2).commit();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        metaValue = DeviceIdentifiers.getMetaData(context, decodeString(135, 159, -16667));
                        if (!TextUtils.isEmpty(metaValue)) {
                            // A non-numeric value throws and is swallowed. The number is stored
                            // under key only when StatusCodes.resolve(statusCode) returns 2 and
                            // the number lies in 1 to 24. For example, "12" with resolve giving 2
                            // stores 12, while "0" or "30" leaves the earlier value in place.
                            int initializeTIME = Integer.parseInt(metaValue);
                            if (asset.loader.StatusCodes.resolve(statusCode) == 2
                                    && initializeTIME > 0
                                    && initializeTIME <= 24) {
                                context.getSharedPreferences(storeTag, 0).edit()
                                        .putInt(key, initializeTIME).commit();
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        metaValue = DeviceIdentifiers.getMetaData(context, decodeString(159, 179, -17745));
                        // The stored boolean becomes true when the value equals channel and false
                        // when it matches the second string; any other value leaves it unchanged.
                        if (!TextUtils.isEmpty(metaValue)) {
                            if (channel.equals(metaValue)) {
                                context
                                        .getSharedPreferences(storeTag, 0).edit().putBoolean(decodeString(179, 187, -20527), true)
                                        .commit();
                            } else if (decodeString(187, 192, -23309).equals(metaValue)) {
                                context
                                        .getSharedPreferences(storeTag, 0).edit().putBoolean(decodeString(179, 187, -20527), false)
                                        .commit();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Set even when every step above failed, so later initAgent calls skip both
                    // listener registration and this pass.
                    stopped = true;
                    return;
                }
            }
        });
    }
    /**
     * Does nothing for a null context. Otherwise it makes sure setup and the service check are
     * scheduled and then queues the report on workHandler; any configuration pass posted by
     * initAgent sits ahead of it on that looper and runs first.
     */
    public final void recordEvent(Context context, String description, long id, JSONArray events, JSONArray events1, String timestamp, String durationTime, String duration, Map extra, boolean initialize) {
        if (context != null) {
            this.initAgent(context);
            this.startServiceWatch(context);
            this.workHandler.post(new ReportTask(this, description, context, id, extra, events, events1, timestamp, durationTime, duration, initialize));
        }
    }
    /**
     * Proceeds only when the stored boolean, which counts as true when absent, and
     * Config.getFlag(true) both allow it.
     */
    public final void startServiceWatch(final Context context) {
        DeviceIdentifier.getInstance();
        if (context.getSharedPreferences(decodeString(99, 123, -23636), 0).getBoolean(decodeString(123, 128, -19731), true)) {
            Config.getInstance();
            if (Config.getFlag(true)) {
                // Checking and setting serviceCheckPending under this lock stops concurrent
                // callers from posting two checks.
                synchronized (this) {
                if (this.serviceCheckPending) {
                    return;
                }
                Handler handler = this.backgroundHandler;
                if (handler == null) {
                    return;
                }
                handler.postDelayed(new Runnable() {

                    // Splits encodedInt into four bytes, XORs each with the constant and joins
                    // them again; because each byte is masked to 8 bits, only the constant's low
                    // byte affects the result.
                    private static int unmaskInt(int encodedInt) {
                        int[] buf = new int[4];
                        buf[3] = encodedInt >> 24 & 255;
                        buf[2] = encodedInt >> 16 & 255;
                        buf[1] = encodedInt >> 8 & 255;
                        buf[0] = encodedInt & 255;

                        for(int index = 0; index < buf.length; ++index) {
                            buf[index] ^= 0x82d51b8e;
                        }

                        return buf[0] & 255 | (buf[1] & 255) << 8 | (buf[2] & 255) << 16 | (buf[3] & 255) << 24;
                    }

                    private static short[] encodedChars = new short[]{-18131, -18129, -18120, -18139, -18118, -18139, -18120, -18123, -21814, -21818, -21820, -21881, -21813, -21816, -21824, -21811, -21796, -21881, -21813, -21818, -21795, -21795, -21818, -21820, -21881, -21798, -21812, -21797, -21793, -21824, -21814, -21812, -21881, -21781, -21818, -21795, -21795, -21818, -21820, -21766, -21812, -21797, -21793, -21824, -21814, -21812};

                    private static String decodeString(int from, int to, int keySeed) {
                        char[] buf = new char[to - from];
                        for (int index = 0; index < to - from; index ++){
                            buf[index] = (char) (encodedChars[from + index] ^ keySeed);
                        }
                        return new String(buf);
                    }

                    // Looks for one fixed class name among the running services. If none matches,
                    // or the lookup fails or returns null, it reports through the process type
                    // whose code is 2, or through DEFAULT if no type has that code.
                    public final void run() {
                        boolean isRunning = false;

                        try {
                            label57: {
                                ActivityManager manager = (ActivityManager)context.getSystemService(decodeString(0, 8, -18100));
                                if (manager != null) {
                                    try {
                                        // The unmasked value is the maximum number of service
                                        // entries the system returns.
                                        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(unmaskInt(-244223631));
                                        for(int i = 0 ; services != null && i < services.size(); ++i) {
                                            String currentServiceName = services.get(i).service.getClassName();
                                            if (decodeString(8, 46, -21847).equals(currentServiceName)) {
                                                isRunning = true;
                                                // Leaving the labeled block skips the rest of the
                                                // scan and goes straight to the isRunning test.
                                                break label57;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // After a lookup error isRunning stays false, so the
                                        // report below still happens.
                                        kotlinx.coroutines.scheduling.ErrorSink.print(e);
                                    }
                                }
                            }

                            // Report through the process type with code 2 when the service is not running.
                            if (!isRunning) {
                                ProcessType processType = ProcessType.DEFAULT;
                                for (ProcessType candidate : ProcessType.values()) {
                                    if (candidate.code == 2) {
                                        processType = candidate;
                                        break;
                                    }
                                }
                                processType.report(context);
                            }
                        } catch (Throwable ignored) {
                        }

                        // Cleared after every check, including one that threw, so the next
                        // startServiceWatch call can schedule another.
                        StatisticsAgent.this.serviceCheckPending = false;
                    }
                }, 5000L);
                // Set after posting while the lock is still held; the check runs at least 5
                // seconds later, so it cannot clear the flag before this line sets it.
                this.serviceCheckPending = true;
                }

            }
        }
    }

}
