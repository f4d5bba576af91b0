package app.codec;

/**
 * State shared with the web page bridge; a touch resets sharedFlag to 0.
 */
public final class WebViewInjector {
    public static volatile int sharedFlag;
}
