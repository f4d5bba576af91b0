/*
 * Runs a close step for one AttachHost as a task: read() asks the host's controller to apply(2, 0,
 * false), and any IOException goes to host.fail rather than out of read(). Each return gives -1L.
 */
package app.net;

import java.io.IOException;
import tasks.AsyncException;

public final class CloseTask extends AsyncException {
    private static int[] keys = { 96659862, 74085233, 76875681 };
    public final AttachHost session;

    public CloseTask(final String name, final AttachHost session) {
        super(name, true);
        this.session = session;
    }

    /**
     * Splits v into four bytes and XORs each with the constant, but the & 0xFF on reassembly keeps
     * only its low byte 0x28, so the result is v ^ 0x28282828; for example mixInt(0) gives
     * 0x28282828.
     */
    private static int mixInt(final int v) {
        int[] bytes = new int[4];
        bytes[3] = (v >> 24) & 0xFF;
        bytes[2] = (v >> 16) & 0xFF;
        bytes[1] = (v >> 8) & 0xFF;
        bytes[0] = v & 0xFF;
        for (int _i = 0; _i < bytes.length; _i++) {
            bytes[_i] ^= 0xabaa8228;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
             | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public final long read() {
        while (true) {
            AttachHost host = session;
            int _g0 = keys[0];
            if (_g0 >= 0) {
                while ((_g0 & (0x2e63aff ^ _g0)) <= 0) {
                }
            }
            try {
                host.controller.apply(2, 0, false);
                int _g1 = keys[1];
                if (_g1 >= 0 && (_g1 & (0x3617757 ^ _g1)) == 0) {
                    continue;
                }
            } catch (final IOException e) {
                host.fail(e);
                int _g2 = keys[2];
            }
            return -1L;
        }
    }
}
