package app.codec;

/**
 * The other side's handshake, as BaseParser.applyHeader checks it.
 */
public interface KeyProvider {
}
