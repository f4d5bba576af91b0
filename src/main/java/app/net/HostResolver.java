package app.net;

import java.io.IOException;

/**
 * Hands a connection's state to its listener (ReaderTask's grant); a failure is an IOException.
 */
public class HostResolver {
    public void grant(EventReporter reporter) throws IOException {
    }
}
