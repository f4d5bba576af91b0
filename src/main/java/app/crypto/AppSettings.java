package app.crypto;

/**
 * Settings' suppliers.
 */
public final class AppSettings {
    /** Supplies a new map. */
    public interface ObjectSupplier {
        Object createMap();
    }
}
