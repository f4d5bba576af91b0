package androidx.appcompat.graphics.drawable;

/**
 * The app's float helper (CodecUtils.blendColors): (to - from) * ratio + base, a linear step from base.
 */
public final class ufeddu628u640u642_2 {
    private ufeddu628u640u642_2() {
    }

    public static float ﻝبـق(float to, float from, float ratio, float base) {
        return (to - from) * ratio + base;
    }
}
