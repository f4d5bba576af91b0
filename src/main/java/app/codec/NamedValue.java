package app.codec;

/**
 * A parsed response head: the headers and value, the status line's reason text.
 */
public class NamedValue extends CaseInsensitiveHeaders {
    public String value;
}
