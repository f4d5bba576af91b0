package app.codec;

/**
 * A handshake head that is not well formed.
 */
public class StatusMessage extends Exception {
    public StatusMessage() {
    }

    public StatusMessage(String message) {
        super(message);
    }
}
