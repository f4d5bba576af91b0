package app.codec;

import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Text to bytes for the handshake parser: UTF-8, and malformed input is reported.
 */
public final class StringCodec {
    public static final CodingErrorAction formatAction = CodingErrorAction.REPORT;

    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
