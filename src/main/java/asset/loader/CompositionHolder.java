package asset.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import manager.ErrorLog;
import manager.Factory;
import manager.Manager;

/**
 * Holds a lazily created, shared {@link Manager} and a reference count.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompositionHolder {
    public static int refCount;
    public static volatile Manager instance;
    public static volatile ErrorLog factory;

    /** Decrements the reference count if it is positive. */
    public static void clearRef() {
        // The count never goes below zero, and a call at zero leaves it at zero.
        int prevRefCount = refCount;
        if (prevRefCount > 0) {
            refCount = prevRefCount - 1;
        }
    }

    @NonNull
    public static Manager getInstance(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // The unlocked volatile read skips locking once the instance exists. The second read under
        // the lock keeps racing threads from each creating a Manager.
        Manager local = instance;
        if (local == null) {
            synchronized (Manager.class) {
                local = instance;
                if (local == null) {
                    local = new Manager(
                            new Factory() {
                            });
                    instance = local;
                }
            }
        }

        return local;
    }
}
