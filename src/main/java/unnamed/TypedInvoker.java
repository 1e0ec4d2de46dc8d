/*
 * Wraps a delegate call and chooses the return value by `variant`, fixed at construction. Variants
 * 0 and 1 return TRUE, 2 clamps a number into 0 to 1, and any other variant returns the unit
 * value.
 */
package unnamed;

public final class TypedInvoker implements CoroutineScope4 {
    public CoroutineScope4 delegate;
    public final byte variant;

    public TypedInvoker(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 1:
                this.delegate.invoke();
                return Boolean.TRUE;
            // Clamps the result into the range 0 to 1: 1.4 becomes 1.0 and -0.2 becomes 0.0. NaN
            // fails both comparisons and passes through unchanged.
            case 2:
                float floatValue = ((Number) this.delegate.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return floatValue > 1.0f ? Float.valueOf(1.0f) : Float.valueOf(floatValue);
            default:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
