/*
 * Joins two modifiers into one chain in which first comes before second in every fold, check and
 * printout.
 */
package unnamed;

public final class CombinedModifier implements Modifier2 {
    public Modifier2 first;
    public Modifier2 second;

    @Override
    public final boolean all(Fn1 predicate) {
        // Short-circuits: when first fails the predicate, second is never asked.
        return first.all(predicate) && second.all(predicate);
    }

    @Override
    public final Object foldIn(Fn2 operation, Object initial) {
        // Folds first, then passes its result in as the start value for second.
        return second.foldIn(operation, first.foldIn(operation, initial));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CombinedModifier && first.equals(((CombinedModifier) other).first) && Intrinsics.areEqual(second, ((CombinedModifier) other).second);
    }

    @Override
    public final int hashCode() {
        int firstHash = first.hashCode();
        // The result is first's hash plus 31 times second's hash.
        return (second.hashCode() * 31) + firstHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        // The fold lambda writes each element into the builder, and the whole output is wrapped in
        // square brackets.
        return ((StringBuilder) foldIn(new FoldLambdas((byte) 15), builder)).append("]").toString();
    }
}
