package util;

import java.nio.charset.StandardCharsets;

/**
 * Makes a built address fit for a request: spaces, non-ASCII and other characters that may not
 * stand in a URL are percent-encoded as UTF-8; everything else is kept.
 */
public final class UrlConverter {
    private static final String KEPT = "-._~:/?#[]@!$&'()*+,;=%";

    private UrlConverter() {
    }

    public static String convert(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xFF);
            if (c < 0x80 && (Character.isLetterOrDigit(c) || KEPT.indexOf(c) >= 0)) {
                out.append(c);
            } else {
                out.append('%').append(String.format("%02X", b & 0xFF));
            }
        }
        return out.toString();
    }
}
