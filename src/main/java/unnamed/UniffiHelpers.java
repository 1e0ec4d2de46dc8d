/*
 * Throws compiled under one class name; unreachable is Preconditions.noWhenBranchMatched, the
 * throw of a when over a sealed type that met a subtype it has no branch for.
 */
package unnamed;

public final class UniffiHelpers {
    private UniffiHelpers() {
    }

    public static void unreachable() {
        Preconditions.noWhenBranchMatched();
    }
}
