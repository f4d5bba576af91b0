/*
 * Immutable record of one track: two text labels, a duration and a size as longs, four float
 * settings, and album and genre strings. The constructor stores each argument unchanged with no
 * checks, so nulls and any numeric values pass through.
 */
package app.codec;

public final class TrackInfo {
    public final String title;
    public final String name;
    public final long durationMs;
    public final long sizeBytes;
    public final float volume;
    public final float pan;
    public final float speed;
    public final float pitch;
    public final String album;
    public final String genre;

    public TrackInfo(String title, String name, long duration, long size, float volume, float pan, float speed, float pitch, String album, String genre) {
        this.title = title;
        this.name = name;
        // No unit conversion happens here, so durationMs and sizeBytes keep whatever units the
        // caller passed.
        this.durationMs = duration;
        this.sizeBytes = size;
        this.volume = volume;
        this.pan = pan;
        this.speed = speed;
        this.pitch = pitch;
        this.album = album;
        this.genre = genre;
    }

    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0xdeba8c03;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }
}
