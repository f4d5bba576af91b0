package input;

/**
 * An input that a scaled source is built from.
 */
public interface ScaledInput extends Input {
}
