package ufeafufee1u631u62f;

import kotlin.coroutines.CoroutineContext;

/**
 * The app's last resort for a coroutine's uncaught exception (CodecUtils.dispatchException): the current
 * thread's uncaught-exception handler gets it.
 */
public final class u63aufeddu632u62b_2 {
    private u63aufeddu632u62b_2() {
    }

    public static void ﻝبـق(CoroutineContext context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
