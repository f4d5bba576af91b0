package kotlinx.coroutines.scheduling;

/**
 * The app's helper where a caught error ends (StatisticsAgent, CacheWriteTask): its stack trace is printed.
 */
public final class ufeddu62cufeedu642_2 {
    private ufeddu62cufeedu642_2() {
    }

    public static void ﺙلﺩج(Throwable error) {
        error.printStackTrace();
    }
}
