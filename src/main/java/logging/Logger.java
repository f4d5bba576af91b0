package logging;

import java.util.logging.Level;

/**
 * The connection code's log: level 4 is a warning, 5 an error, anything else information.
 */
public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("app.net");

    public static void log(String message, int level, Throwable error) {
        LOG.log(level == 5 ? Level.SEVERE : level == 4 ? Level.WARNING : Level.INFO, message, error);
    }
}
