package mode;

/**
 * The mode of a scaled XOR source (XorHelper.createScaledXorSource).
 */
public final class ScaledMode {
    public static final ScaledMode INSTANCE = new ScaledMode();

    private ScaledMode() {
    }
}
