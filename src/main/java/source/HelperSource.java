package source;

import app.crypto.SourceBuilder;

/**
 * A source as XorHelper's factory builds it.
 */
public class HelperSource {
    public final SourceBuilder builder;

    public HelperSource(SourceBuilder builder) {
        this.builder = builder;
    }
}
