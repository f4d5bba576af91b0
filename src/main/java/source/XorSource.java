package source;

import app.crypto.SourceBuilder;

/**
 * A source as XorHelper's factory builds it.
 */
public class XorSource {
    public final SourceBuilder builder;

    public XorSource(SourceBuilder builder) {
        this.builder = builder;
    }
}
