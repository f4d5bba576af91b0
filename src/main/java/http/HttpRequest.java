/*
 * Builds a request in steps: headers keep the order they were added in, and parameters are
 * URL-encoded into a single form body.
 */
package http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import call.Call;

/**
 * Collects a request's address, headers and form parameters; build() turns it into a Call.
 */
public class HttpRequest {
    public String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final StringBuilder form = new StringBuilder();

    public HttpRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest addParam(String name, String value) {
        try {
            // Pairs are joined with '&' except before the first, and both parts are UTF-8 encoded,
            // so ("q","a b") then ("n","1") gives q=a+b&n=1.
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8"))
                    .append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Call build() {
        // Headers are copied, so later addHeader calls don't reach the built Call; with no
        // parameters the body is null rather than empty.
        return new Call(url, new LinkedHashMap<>(headers), form.length() == 0 ? null : form.toString());
    }
}
