/*
 * Parses a text document from a ByteBuffer: readLine pulls one CRLF-terminated line at a time, and
 * parseDocument uses it for a start line and then header lines until a blank line. The start line
 * is split into three parts. formatVersion, read once per parse, chooses a NamedValue holder
 * (which takes the third part) or a DecodeBase holder (which takes the second part as its label).
 * Each later header line becomes a key/value pair stored in that holder. read rebuilds strings by
 * XORing a slice of the encoded table with a mask.
 */
package app.codec;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.List;

public abstract class BaseParser {
    private static int[] lineGuards = new int[]{
            53483418, 41408617, 91698157, 14828225
    };

    private static int[] parseGuards = new int[]{
            30309366, 28212775
    };

    private static short[] encoded = new short[]{
            2347, 2407, 2424, 2427, 2430, 2420, 2414, 2362, 2417, 2430, 2427, 2418, 2362, 2405,
            2418, 2406, 2402, 2418, 2404, 2403, 2360, 2345, 2327, -12642, -12660, -12644, -12650, -12650, 9924, 4004,
            11947, 11989, 11998, 11914, 11915, 11920, 11972, 11909, 11914, 11972, 11916, 11920, 11920, 11924, 11972,
            11916, 11905, 11909, 11904, 11905, 11926, 12460, 12464, 12464, 12468, 12516, 12470, 12449, 12471, 12459,
            12465, 12470, 12455, 12449, 12516, 12448, 12449, 12471, 12455, 12470, 12461, 12468, 12464, 12459, 12470,
            12516, 12457, 12465, 12471, 12464, 12516, 12458, 12459, 12464, 12516, 12454, 12449, 12516, 12458, 12465,
            12456, 12456
    };

    /**
     * Built once, when the class initializes, from the first 23 entries of the encoded table.
     */
    public static final byte[] defaultBytes = StringCodec.decode(read(0, 23, 0x917));

    public int formatVersion = 0;

    private static String read(int from, int to, int mask) {
        var tmp = new char[to - from];
        for (var i = 0; i < to - from; i++) {
            tmp[i] = (char)(encoded[from + i] ^ mask);
        }
        return new String(tmp);
    }

    private static int maskBytes(int value) {
        int b0 = (value >> 24) & 0xFF;
        int b1 = (value >> 16) & 0xFF;
        int b2 = (value >> 8) & 0xFF;
        int b3 = value & 0xFF;

        int[] bytes = {b3, b2, b1, b0};
        for (int j = 0; j < bytes.length; j++) {
            bytes[j] ^= 0x23C97BED;
        }

        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    // Reads one CRLF-terminated line; without a terminator the input is rewound and null is returned.
    public static String readLine(ByteBuffer inputBuffer) {
        // Sized to everything left in the input, so a line can never overflow it.
        var lineBuffer = ByteBuffer.allocate(inputBuffer.remaining());
        // Starting with a byte that is not CR means the first byte read can never complete a line
        // ending.
        var prev = (byte)'0';
        while (true) {
            if (!inputBuffer.hasRemaining()) {
                ((Buffer) inputBuffer).position(inputBuffer.position() - lineBuffer.position());
                int endGuard = lineGuards[3];
                if (endGuard >= 0) {
                    while (endGuard % (0x3F6189 ^ endGuard) <= 0) { }
                }
                return null;
            }
            var ch = inputBuffer.get();
            lineBuffer.put(ch);
            int readGuard = lineGuards[0];
            if (readGuard >= 0) {
                while ((readGuard & (0x12453DC ^ readGuard)) <= 0) { }
            }
            // Only CR followed directly by LF ends a line, so a lone LF stays in the line's text.
            if (prev == 0xd && ch == 0xa) {
                ((Buffer) lineBuffer).limit(lineBuffer.position() - 2);
                int limitGuard = lineGuards[1];
                if (limitGuard >= 0) {
                    while ((limitGuard & (0x2C77CDB ^ limitGuard)) <= 0) { }
                }
                ((Buffer) lineBuffer).position(0);
                int positionGuard = lineGuards[2];
                break;
            }
            prev = ch;
        }
        CodingErrorAction action = StringCodec.formatAction;
        try {
            // The buffer comes from allocate, so array() is available; only bytes 0 up to the
            // limit are decoded.
            return new String(lineBuffer.array(), 0, lineBuffer.limit(), read(23, 28, -12577));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract int applyHeader(DecodeBase message, KeyProvider keyProvider);
    public abstract List<BufferSource> parseBody(ByteBuffer body) throws ErrorCodeException;
    public abstract DecodeBase derive(DecodeBase value);

    public final CaseInsensitiveHeaders parseDocument(ByteBuffer input) throws StatusMessage {
        var version = formatVersion;
        // A null here means the input held no complete first line.
        var line = readLine(input);
        if (line == null) {
            throw new ErrorCodeRuntimeException(input.capacity() + 0x80);
        }
        // A limit of 3 keeps any further separators inside the third part.
        var part = line.split(read(28, 29, 0x26E4), 3);
        if (part.length != 3) {
            throw new StatusMessage();
        }
        CaseInsensitiveHeaders holder;
        if (version == 1) {
            holder = new NamedValue();
            // Only checks that the second part fits in a short; a bad value throws
            // NumberFormatException and the parsed number is discarded.
            Short.parseShort(part[1]);
            int shortGuard = parseGuards[0];
            if (shortGuard >= 0) {
                int check;
                do {
                    check = shortGuard & (0xA312BA ^ shortGuard);
                    shortGuard = 21784900;
                } while (check != 21784900);
            }
            ((NamedValue) holder).value = part[2];
        } else {
            holder = new DecodeBase();
            var photo = part[1];
            if (photo == null) {
                throw new IllegalArgumentException(read(51, 92, 0x30C4));
            }
            ((DecodeBase) holder).label = photo;
        }
        // Stops at the blank line that ends the headers, or when no complete line is left.
        while ((line = readLine(input)) != null && line.length() > 0) {
            // A limit of 2 lets the value itself contain the separator.
            var pair = line.split(read(29, 30, 0xF9E), 2);
            if (pair.length != 2) {
                throw new StatusMessage(read(33, 51, 0x2EE4));
            }
            // Removes only the first match of the pattern from the value before storing it.
            holder.put(pair[0], pair[1].replaceFirst(read(30, 33, 0x2ef5), ""));
            int headerGuard = parseGuards[1];
        }
        // The input ran out before the blank line, so the headers are incomplete.
        if (line == null) {
            throw new ErrorCodeRuntimeException();
        }
        return holder;
    }
}
