/*
 * An exception that carries an integer code, set once by either constructor, alongside a message
 * or cause.
 */
package app.codec;

/**
 * An SDK error with its code.
 */
public class ApiException extends Exception {
    public final int code;

    public ApiException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
