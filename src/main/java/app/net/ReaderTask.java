/*
 * Grants an EventReporter to the resolver of the host behind a SessionHandle, as a task. read()
 * calls host.resolver.grant(outbox); if that throws an IOException and no retry check sends it
 * back to grant, it logs a decoded message followed by the host label, then reports
 * ErrorCode.IO_FAILURE with the same exception to the outbox. IOExceptions end inside read()
 * instead of propagating, and each return gives -1L.
 */
package app.net;

import java.io.IOException;
import logging.Logger;
import tasks.AsyncException;

public final class ReaderTask extends AsyncException {
    private static int[] keys = { 41675787, 18031496, 16338924, 99042785, 96008891, 89963109 };
    private static short[] encoded = { -31351, -31307, -31307, -31311, -31245, -31358, -31314, -31313, -31313, -31324, -31326, -31307, -31320, -31314, -31313, -31249, -31347, -31320, -31310, -31307, -31324, -31313, -31324, -31309, -31263, -31321, -31328, -31320, -31315, -31308, -31309, -31324, -31263, -31321, -31314, -31309, -31263 };

    // XOR-decodes the slice [start, end) of encoded with the given key
    private static String decode(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int _i = 0; _i < end - start; _i++) {
            chars[_i] = (char) (encoded[start + _i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Receives the grant and, on failure, the IO_FAILURE report.
     */
    public final EventReporter outbox;
    public final AttachHost.SessionHandle session;

    public ReaderTask(final String name,
            final EventReporter outbox, final AttachHost.SessionHandle session) {
        super(name, true);
        this.outbox = outbox;
        this.session = session;
    }

    /**
     * Result is v with each byte XORed by 0x5a, the constant's low byte, since & 0xFF drops the
     * rest; for example mixInt(0) is 0x5a5a5a5a.
     */
    private static int mixInt(final int v) {
        int[] bytes = new int[4];
        bytes[3] = (v >> 24) & 0xFF;
        bytes[2] = (v >> 16) & 0xFF;
        bytes[1] = (v >> 8) & 0xFF;
        bytes[0] = v & 0xFF;
        for (int _i = 0; _i < bytes.length; _i++) {
            bytes[_i] ^= 0x336e075a;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
             | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public final long read() {
        while (true) {
            // The host is read from the handle again on each pass, so a retry after continue uses
            // whatever host the handle holds at that moment.
            AttachHost host = session.host;
            try {
                host.resolver.grant(outbox);
                int _g0 = keys[0];
                if (_g0 >= 0) {
                    int _m = _g0 % (0xbb9f55 ^ _g0);
                }
            } catch (final IOException exception) {
                int _g1 = keys[1];
                // When this check holds, the loop restarts and grant is tried again with nothing
                // logged or reported.
                if (_g1 >= 0 && _g1 % (0xea9f2b ^ _g1) == 0) {
                    continue;
                }
                String message = decode(0, 37, -31295) + host.label;
                int _g2 = keys[2];
                if (_g2 >= 0) {
                    while (_g2 % (0x39708bd ^ _g2) <= 0) {
                    }
                }
                int _g3 = keys[3];
                if (_g3 >= 0) {
                    int _m;
                    do {
                        _m = _g3 & (0x463f5cf ^ _g3);
                        _g3 = 25428000;
                    } while (_m != 25428000);
                }
                // Logged at level 4 with the exception attached, before the outbox is told.
                Logger.log(message, 4, exception);
                int _g4 = keys[4];
                if (_g4 >= 0) {
                    while ((_g4 & (0x73a4c1 ^ _g4)) <= 0) {
                    }
                }
                int _g5;
                try {
                    outbox.report(ErrorCode.IO_FAILURE, exception);
                    _g5 = keys[5];
                    if (_g5 < 0) {
                        return -1L;
                    }
                } catch (final IOException ignored) {
                    // A failure while reporting is dropped and read() ends with -1L.
                    return -1L;
                }
                while ((_g5 & (0x8067d ^ _g5)) <= 0) {
                }
            }
            return -1L;
        }
    }
}
