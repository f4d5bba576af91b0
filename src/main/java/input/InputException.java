package input;

/**
 * A source can't be built from the input given.
 */
public class InputException extends Exception {
    public InputException(String message) {
        super(message);
    }
}
