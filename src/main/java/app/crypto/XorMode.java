package app.crypto;

/**
 * The default mode of sources (XorHelper.createSource, createXorSource).
 */
public enum XorMode {
    DEFAULT
}
