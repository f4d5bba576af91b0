package app.codec;

/**
 * Holds the device string requests carry.
 */
public final class RequestHandler {
    public static final RequestHandler INSTANCE = new RequestHandler();
    public volatile String deviceInfoString = "";
}
