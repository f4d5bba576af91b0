package app.codec;

/**
 * Base of the hashes that return their value as a LongBitSet (IntHasher, ReflectiveDigest).
 */
public abstract class AbstractDecoder {
    public int bitWidth;
    public int flags;
    public int mode;
    public int length;
    public int offset;

    public abstract LongBitSet decode(byte[] data, int size);
}
