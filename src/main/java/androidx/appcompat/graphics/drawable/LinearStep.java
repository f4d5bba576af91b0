package androidx.appcompat.graphics.drawable;

/**
 * The app's float helper (CodecUtils.blendColors): (to - from) * ratio + base, a linear step from base.
 */
public final class LinearStep {
    private LinearStep() {
    }

    public static float step(float to, float from, float ratio, float base) {
        return (to - from) * ratio + base;
    }
}
