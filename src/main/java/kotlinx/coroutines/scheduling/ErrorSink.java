package kotlinx.coroutines.scheduling;

/**
 * The app's helper where a caught error ends (StatisticsAgent, CacheWriteTask): its stack trace is printed.
 */
public final class ErrorSink {
    private ErrorSink() {
    }

    public static void print(Throwable error) {
        error.printStackTrace();
    }
}
