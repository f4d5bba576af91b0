package app.net;

import java.io.IOException;

/**
 * Receives a connection's failures.
 */
public interface EventReporter {
    void report(ErrorCode code, IOException error) throws IOException;
}
