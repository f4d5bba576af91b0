package logging;

/**
 * The queue a logged task ran on; label names it in the log line.
 */
public class LogSource {
    public final String label;

    public LogSource(String label) {
        this.label = label;
    }
}
