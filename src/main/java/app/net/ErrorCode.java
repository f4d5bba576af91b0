package app.net;

/**
 * Why a stream or connection was reset.
 */
public enum ErrorCode {
    IO_FAILURE
}
