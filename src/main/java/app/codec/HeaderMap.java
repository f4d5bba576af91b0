/*
 * String lookup contract; CaseInsensitiveHeaders implements it with case-insensitive keys.
 */
package app.codec;

public interface HeaderMap {
    String get(String key);

    boolean containsKey(String key);
}
