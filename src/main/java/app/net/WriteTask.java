/*
 * Passes a stored offset and length to the controller of the host behind a SessionHandle, as a
 * task. read() makes a single apply(offset, length, true) call with no retry and hands any
 * IOException to host.fail, so the failure is recorded on the host. Each return gives -1L.
 */
package app.net;

import java.io.IOException;
import tasks.AsyncException;

public final class WriteTask extends AsyncException {
    private static int[] keys = { 86826822, 45621122, 41093408 };
    /**
     * offset and length are forwarded as given; nothing here checks their sign or range.
     */
    public final int length;
    public final int offset;
    public final AttachHost.SessionHandle handle;

    public WriteTask(final String name, final AttachHost.SessionHandle handle,
            final int offset, final int length) {
        super(name, true);
        this.handle = handle;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Yields v with every byte XORed by 0x9d; for example mixInt(0) is 0x9d9d9d9d.
     */
    private static int mixInt(final int v) {
        int[] bytes = new int[4];
        bytes[3] = (v >> 24) & 0xFF;
        bytes[2] = (v >> 16) & 0xFF;
        bytes[1] = (v >> 8) & 0xFF;
        bytes[0] = v & 0xFF;
        for (int _i = 0; _i < bytes.length; _i++) {
            bytes[_i] ^= 0x9f24b09d;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
             | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public final long read() {
        AttachHost host = handle.host;
        int offset = this.offset;
        int length = this.length;
        int _g0 = keys[0];
        if (_g0 >= 0) {
            while ((_g0 & (0x32d7216 ^ _g0)) <= 0) {
            }
        }
        try {
            host.controller.apply(offset, length, true);
            int _g1 = keys[1];
            if (_g1 >= 0) {
                while (_g1 % (0x1c794b8 ^ _g1) <= 0) {
                }
            }
        } catch (final IOException e) {
            host.fail(e);
            int _g2 = keys[2];
            if (_g2 >= 0) {
                while (_g2 % (0xc6ad81 ^ _g2) <= 0) {
                }
            }
        }
        return -1L;
    }
}
