package source;

import app.crypto.SourceBuilder;

/**
 * A source as XorHelper's factory builds it.
 */
public class Source {
    public final SourceBuilder builder;

    public Source(SourceBuilder builder) {
        this.builder = builder;
    }
}
