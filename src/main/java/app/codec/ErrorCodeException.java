package app.codec;

/**
 * Data a parser cannot accept.
 */
public class ErrorCodeException extends Exception {
}
