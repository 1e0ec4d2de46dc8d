/*
 * Lazily converts a stored value from density units to pixels with the held density, and every
 * variant takes the same path.
 */
package unnamed;

public final class DensityScaledFloat implements Fn0 {
    public float value;
    public ScreenDensity density;
    public final byte variant;

    public DensityScaledFloat(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        float px;
        switch (variant) {
            case 0:
                px = density.toPx(value);
                break;
            default:
                px = density.toPx(value);
                break;
        }
        // The float is boxed to match invoke's Object return type.
        return px;
    }
}
