package scale;

import android.content.res.Resources;

/**
 * The scale sources are built at by default: the display's density.
 */
public final class ScaleSource {
    public static float currentScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
