/*
 * Wraps a synchronous Lottie parse of a JSON input stream, with its cache key, in a Callable, so
 * the parse runs only when call is invoked, on whichever thread invokes it.
 */
package asset.loader;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

/** Loads from the given stream with the given key when called. */
public final class StreamLoadCallable implements Callable {
    public final InputStream inputStream;
    public final String cacheKey;

    public StreamLoadCallable(InputStream inputStream, String cacheKey) {
        this.inputStream = inputStream;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        return LottieCompositionFactory.fromJsonInputStreamSync(inputStream, cacheKey);
    }
}
