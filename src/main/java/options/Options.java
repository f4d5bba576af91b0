package options;

/**
 * Options a source is built with.
 */
public class Options {
}
