package input;

/**
 * What a source is built from (XorHelper's factories).
 */
public interface Input {
}
