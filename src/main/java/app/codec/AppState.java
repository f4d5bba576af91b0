package app.codec;

import android.graphics.PointF;

/**
 * Input state: where the last touch was lifted (screen coordinates) and whether a touch was seen.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public static volatile boolean enabled;
    public volatile PointF lastPoint;
}
