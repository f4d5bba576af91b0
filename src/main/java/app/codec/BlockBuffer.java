package app.codec;

/**
 * The working blocks of a PaddedCbcCipher: the engine, a 16-byte work block, the chaining block, the chain saved
 * while a decryption may still fail for lack of room, and data, the IV the chain starts from again after doFinal.
 */
public final class BlockBuffer {
    public final AesEngine engine;
    public final byte[] workBlock = new byte[16];
    public final byte[] chainBlock = new byte[16];
    public byte[] savedChain;
    public final byte[] data = new byte[16];

    public BlockBuffer(AesEngine engine) {
        this.engine = engine;
    }
}
