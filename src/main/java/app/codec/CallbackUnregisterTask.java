package app.codec;

/**
 * The type of StatisticsAgent.config; nothing in the tree creates one.
 */
public final class CallbackUnregisterTask {
}
