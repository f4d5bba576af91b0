package source;

import app.crypto.SourceBuilder;

/**
 * A source as XorHelper's factory builds it.
 */
public class ScaledXorSource {
    public final SourceBuilder builder;

    public ScaledXorSource(SourceBuilder builder) {
        this.builder = builder;
    }
}
