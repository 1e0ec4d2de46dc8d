/*
 * Singleton function reference to an integer min, callable with two boxed numbers.
 */
package unnamed;

public final class IntMinReference extends FunctionReferenceBase implements SuspendFunction2 {
    public static final IntMinReference INSTANCE = new IntMinReference(2, MathHelpers.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // intValue truncates, so 3.7 and 5 give 3.
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }

    public IntMinReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
