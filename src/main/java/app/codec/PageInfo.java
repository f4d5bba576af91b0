package app.codec;

/**
 * A page of a pending event.
 */
public final class PageInfo {
    public static final class PageNode {
    }
}
