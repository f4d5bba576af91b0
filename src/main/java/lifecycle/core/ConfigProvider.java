package lifecycle.core;

/**
 * Marks a callback that the API-26 setup provides.
 */
public interface ConfigProvider {
}
