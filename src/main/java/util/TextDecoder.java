package util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Turns a percent-encoded (form-encoded) answer back into its text.
 */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }
}
