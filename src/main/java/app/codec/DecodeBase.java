package app.codec;

/**
 * A parsed request head: the headers and label, the request line's target.
 */
public class DecodeBase extends CaseInsensitiveHeaders {
    public String label;
}
