package asset.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

import java.io.File;

/**
 * Holds a lazily created, shared {@link NetworkCache} and a reference count.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompositionHolder {
    public static int refCount;
    public static volatile NetworkCache instance;
    public static volatile NetworkFetcher factory;

    /** Decrements the reference count if it is positive. */
    public static void clearRef() {
        // The count never goes below zero, and a call at zero leaves it at zero.
        int prevRefCount = refCount;
        if (prevRefCount > 0) {
            refCount = prevRefCount - 1;
        }
    }

    @NonNull
    public static NetworkCache getInstance(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // The unlocked volatile read skips locking once the instance exists. The second read under
        // the lock keeps racing threads from each creating a NetworkCache.
        NetworkCache local = instance;
        if (local == null) {
            synchronized (NetworkCache.class) {
                local = instance;
                if (local == null) {
                    local = new NetworkCache(
                            new LottieNetworkCacheProvider() {
                                @NonNull
                                @Override
                                public File getCacheDir() {
                                    return new File(applicationContext.getCacheDir(), "lottie_network_cache");
                                }
                            });
                    instance = local;
                }
            }
        }

        return local;
    }
}
