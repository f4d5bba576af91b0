package app.crypto;

import app.json.JsonReader;

/**
 * Reads a colour value from JSON (CodecUtils.parseColor).
 */
public interface ValueParser {
    Object parseColor(JsonReader reader, float scale);
}
