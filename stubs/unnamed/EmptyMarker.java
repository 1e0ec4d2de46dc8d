/*
 * Stand-in for the Compose runtime's Composer.Empty and the stdlib's uninitialized-value marker:
 * small singleton markers compared by identity, told apart by the kind byte fixed at construction.
 * EMPTY is what a slot holds before anything is remembered there; the screens compare
 * rememberedValue() with it under many names (Empty, EmptyValue, vt2 and the holders that keep it),
 * which is why this class implements all of them.
 */
package unnamed;

public final class EmptyMarker implements Empty, EmptyValue, vt2 {
    /** Composer.Empty: nothing is remembered at this place yet. */
    public static final EmptyMarker EMPTY = new EmptyMarker((byte) 0);
    /** A lazy value that has not been computed yet. */
    public static final EmptyMarker UNINITIALIZED = new EmptyMarker((byte) 1);

    public final byte kind;

    public EmptyMarker(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : kind == 1 ? "UNINITIALIZED_VALUE" : "EmptyMarker(" + kind + ")";
    }
}
