package asset.loader;

/**
 * Maps a reporting mode code (1, 2 or 3) to itself; any other value is mode 1.
 */
public final class StatusCodes {
    public static int resolve(int code) {
        return code >= 1 && code <= 3 ? code : 1;
    }
}
