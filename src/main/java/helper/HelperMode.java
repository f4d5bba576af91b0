package helper;

/**
 * The mode of a helper source (XorHelper.createHelper).
 */
public final class HelperMode {
    public static final HelperMode INSTANCE = new HelperMode();

    private HelperMode() {
    }
}
