package app.codec;

/**
 * One exposure of a labelled container: its label, whether the label came from the view's tag, and its
 * times (deadline equals endTime while the exposure is open).
 */
public final class Snapshot {
    public final String label;
    public final long startTime;
    public long endTime;
    public long deadline;
    public final boolean expired;

    public Snapshot(String label, long startTime, long endTime, long deadline, boolean expired) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.deadline = deadline;
        this.expired = expired;
    }
}
