package app.codec;

/**
 * One unit BaseParser.parseBody cuts from a body.
 */
public interface BufferSource {
}
