/*
 * Adapts lifecycle callbacks to a SavedStateRegistry. Each event that reaches onStateChanged is
 * handed, along with its source owner and the registry held in ﺯﺵتﻝ, to a static method on
 * SavedStateRegistry, which does the handling.
 */
package androidx.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ufeddu628u640u642_2 implements LifecycleEventObserver {

    public final SavedStateRegistry ﺯﺵتﻝ;
    private static int[] jlW = {77154769};

    public ufeddu628u640u642_2(SavedStateRegistry registry) {
        this.ﺯﺵتﻝ = registry;
    }

    /**
     * Keeps the byte order and XORs each byte with 0x54, because the 0xFF masks drop the key's
     * upper bits; applying it twice restores the input.
     */
    private static int axw(int value) {
        int index;
        int[] parts = new int[4];

        parts[3] = (value >> 24) & 0xFF;
        parts[2] = (value >> 16) & 0xFF;
        parts[1] = (value >> 8) & 0xFF;
        parts[0] = value & 0xFF;

        for (index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0x4C126C54;
        }

        return (parts[0] & 0xFF) |
                ((parts[1] & 0xFF) << 8) |
                ((parts[2] & 0xFF) << 16) |
                ((parts[3] & 0xFF) << 24);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The handler is static, so the registry is passed explicitly; ﺯﺵتﻝ is final, so every
        // event goes to the registry given to the constructor.
        SavedStateRegistry.ﻝبـق(ﺯﺵتﻝ, source, event);
        int plainInt = jlW[0];
    }
}
