package logging;

import java.util.logging.Logger;

/**
 * The task log XorHelper.logEntry writes to (at FINE).
 */
public final class Logging {
    public static final Logger LOGGER = Logger.getLogger(Logging.class.getName());
}
