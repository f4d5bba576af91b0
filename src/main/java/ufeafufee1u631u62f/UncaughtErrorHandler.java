package ufeafufee1u631u62f;

import kotlin.coroutines.CoroutineContext;

/**
 * The app's last resort for a coroutine's uncaught exception (CodecUtils.dispatchException): the current
 * thread's uncaught-exception handler gets it.
 */
public final class UncaughtErrorHandler {
    private UncaughtErrorHandler() {
    }

    public static void handle(CoroutineContext context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
