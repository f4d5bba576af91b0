package app.codec;

/**
 * One stored row of a record store: its time and its label.
 */
public final class TimedLabel {
    public final long timestamp;
    public final String label;

    public TimedLabel(long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
    }
}
