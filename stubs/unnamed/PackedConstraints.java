/*
 * Stand-in for the Compose runtime (served only by Google's repository): Constraints, packed in a
 * long.
 */
package unnamed;

public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
