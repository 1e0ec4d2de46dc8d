/*
 * Immutable pairing of LayoutLimits with two boolean flags, set once in the constructor and read
 * through public final fields.
 */
package unnamed;

public final class ConstraintsWithFlags {
    public final LayoutLimits constraints;
    public final boolean flagOne;
    public final boolean flagTwo;

    public ConstraintsWithFlags(LayoutLimits constraints, boolean flagOne, boolean flagTwo) {
        this.constraints = constraints;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }
}
