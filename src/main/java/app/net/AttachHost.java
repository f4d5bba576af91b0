package app.net;

import java.io.IOException;

/**
 * A connection as its tasks use it: label names it, controller writes frames (apply: two values and whether
 * it is a reply), resolver hands its state to a listener, and fail ends it after an I/O error.
 */
public class AttachHost {
    public final String label;
    public final Controller controller;
    public final HostResolver resolver;
    public IOException failure;

    public AttachHost(String label, Controller controller, HostResolver resolver) {
        this.label = label;
        this.controller = controller;
        this.resolver = resolver;
    }

    /** Ends the connection: the first failure is kept. */
    public void fail(IOException error) {
        if (failure == null) {
            failure = error;
        }
    }

    public interface Controller {
        void apply(int first, int second, boolean reply) throws IOException;
    }

    /** A handle a task keeps on its connection. */
    public static class SessionHandle {
        public final AttachHost host;

        public SessionHandle(AttachHost host) {
            this.host = host;
        }
    }
}
