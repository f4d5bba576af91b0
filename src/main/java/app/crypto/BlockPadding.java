package app.crypto;

/**
 * PKCS#5/7 padding as PaddedCbcCipher applies it: padding is the block length it pads to.
 */
public final class BlockPadding {
    public int padding = 16;
}
