package app.codec;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The app's own values that reports carry (map, getInfo) and the agent's reports waiting for upload.
 * startUpload queues one upload behind the work already on the agent's thread, so the reports recorded
 * together go out together: they join the batcher's event queue and the batcher flushes them as one batch
 * to UploadScheduler.
 */
public final class AppInfo {
    public static final AppInfo instance = new AppInfo();

    public final Map<String, String> map = new ConcurrentHashMap<>();
    private final ArrayList<JSONObject> reports = new ArrayList<>();
    private boolean uploadQueued;

    public JSONObject getInfo() {
        return new JSONObject(map);
    }

    public synchronized void report(JSONObject payload) {
        reports.add(payload);
    }

    public void startUpload(Context context) {
        synchronized (this) {
            if (uploadQueued) {
                return;
            }
            uploadQueued = true;
        }
        final Context appContext = context.getApplicationContext();
        StatisticsAgent.getInstance().workHandler.post(() -> {
            final ArrayList<JSONObject> batch;
            synchronized (AppInfo.this) {
                batch = new ArrayList<>(reports);
                reports.clear();
                uploadQueued = false;
            }
            final EventBatcher batcher = EventBatcher.INSTANCE;
            batcher.workHandler.post(() -> {
                for (JSONObject payload : batch) {
                    batcher.eventQueue.put(payload);
                }
                batcher.flushEvents(appContext, true);
            });
        });
    }
}
