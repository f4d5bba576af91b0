/*
 * Declares one no-argument, no-result refresh operation for implementers.
 */
package asset.loader;

public interface Refreshable {
    void refresh();
}
