package app.json;

import java.io.IOException;

/**
 * A streaming JSON reader as CodecUtils.parseColor reads a colour: peek gives the next token's kind
 * (1 the start of an array, 7 a number).
 */
public interface JsonReader {
    int peek() throws IOException;

    void beginArray() throws IOException;

    double nextDouble() throws IOException;

    void endArray() throws IOException;
}
