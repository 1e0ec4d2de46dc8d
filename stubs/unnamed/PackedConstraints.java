/*
 * Stand-in for the Compose runtime (served only by Google's repository): Constraints, packed in a
 * long (see ConstraintsUtils for its layout).
 */
package unnamed;

public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }

    /** The maximum width of packed constraints, Integer.MAX_VALUE when unbounded; see ConstraintsUtils. */
    public static int maxWidth(long constraints) {
        return ConstraintsUtils.bound(constraints, ConstraintsUtils.MAX_WIDTH);
    }
}
