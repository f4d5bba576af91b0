package app.codec;

/**
 * An element of a pending event's page.
 */
public final class ElementInfo {
    public static final class ElementNode {
    }
}
