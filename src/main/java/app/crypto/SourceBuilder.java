package app.crypto;

import input.Input;
import input.InputException;
import options.Options;

/**
 * What a source is built from: the input, options, scale, mode and whether it is an XOR source.
 */
public final class SourceBuilder {
    public final Input input;
    public final Options options;
    public final float scale;
    public final Object mode;
    public final boolean xor;

    private SourceBuilder(Input input, Options options, float scale, Object mode, boolean xor) {
        this.input = input;
        this.options = options;
        this.scale = scale;
        this.mode = mode;
        this.xor = xor;
    }

    /** Fails with InputException when there is no input or no options. */
    public static SourceBuilder build(Input input, Options options, float scale, Object mode, boolean xor)
            throws InputException {
        if (input == null || options == null) {
            throw new InputException("a source needs an input and options");
        }
        return new SourceBuilder(input, options, scale, mode, xor);
    }
}
