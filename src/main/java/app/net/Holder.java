/*
 * Holds one HostResolver shared through Holder.asynchronous; as an interface field it is
 * implicitly public static final and is built once, when Holder is initialized.
 */
package app.net;

public interface Holder {
    public HostResolver asynchronous = new HostResolver();
    private static int mixInt(final int v) {
        int[] bytes = new int[4];
        bytes[3] = (v >> 24) & 0xFF;
        bytes[2] = (v >> 16) & 0xFF;
        bytes[1] = (v >> 8) & 0xFF;
        bytes[0] = v & 0xFF;
        for (int _i = 0; _i < bytes.length; _i++) {
            bytes[_i] ^= 0x3a132c8f;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
             | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

}
