package app.codec;

import android.app.ActivityManager;
import android.content.Context;

import org.json.JSONObject;

/**
 * Crash-report state: the app context, whether the crash handlers were set up, the shared parameters, and the
 * memory figures a crash report carries.
 */
public final class MemoryInfoReporter {
    public static final MemoryInfoReporter INSTANCE = new MemoryInfoReporter();

    public volatile Context context;
    public volatile boolean initialized;
    public final ReportConfigStore configStore = new ReportConfigStore();

    /** Available and total memory in bytes and the low-memory flag; empty when they can't be read. */
    public static JSONObject getMemoryInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memory);
            info.put("avail", memory.availMem);
            info.put("total", memory.totalMem);
            info.put("low", memory.lowMemory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
