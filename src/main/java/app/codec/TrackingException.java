/*
 * ApiException subclass whose two constructors both fix the code at 1002, one taking an
 * IllegalArgumentException and the other a message.
 */
package app.codec;

/**
 * 错误码为 1002 的异常。
 */
public final class TrackingException extends ApiException {
    /**
     * The given IllegalArgumentException goes straight to ApiException together with 1002.
     */
    public TrackingException(IllegalArgumentException e) {
        super(1002, e);
    }

    public TrackingException(String message) {
        super(1002, message);
    }

    private static int mixCode(int x) {
        int seed = 0x358a6bd;
        byte[] b = new byte[4];
        b[3] = (byte)((x >> 24) & 0xFF);
        b[2] = (byte)((x >> 16) & 0xFF);
        b[1] = (byte)((x >> 8) & 0xFF);
        b[0] = (byte)(x & 0xFF);
        int len = b.length;
        for (int i = 0; i < len; i++) {
            b[i] ^= seed;
        }
        int res = 0;
        res |= (b[0] & 0xFF) << 0;
        res |= (b[1] & 0xFF) << 8;
        res |= (b[2] & 0xFF) << 16;
        res |= (b[3] & 0xFF) << 24;
        return res;
    }
}
