package logging;

/**
 * A logged task; name ends its log line.
 */
public class LogTarget {
    public final String name;

    public LogTarget(String name) {
        this.name = name;
    }
}
