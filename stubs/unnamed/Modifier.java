/*
 * Stand-in for Compose UI's Modifier: an ordered chain of elements that a composable attaches to
 * its node. Here no element is measured or drawn; the chain is kept on the LayoutNode, and the
 * elements that are NodeRecorders (clickable, toggleable, content description) record on the node
 * what a user can do with it. The screens give the type several names (Modifier, UiModifier, gv1,
 * BaseModifier, Modifier2); they extend one another in that order, every element and chain is a
 * Modifier2, so any modifier fits any of the names. Code that takes a modifier takes it as
 * Modifier.
 */
package unnamed;

public interface Modifier extends NodeModifier {
    /** Runs operation over the elements, first to last, starting from initial. */
    Object foldIn(Fn2 operation, Object initial);

    /** Whether every element satisfies predicate. */
    boolean all(Fn1 predicate);

    /** This chain followed by other. */
    default Modifier2 then(Modifier other) {
        if (other == Dimens.instance) {
            return (Modifier2) this;
        }
        if (this == Dimens.instance) {
            return (Modifier2) other;
        }
        CombinedModifier combined = new CombinedModifier();
        combined.first = (Modifier2) this;
        combined.second = (Modifier2) other;
        return combined;
    }

    /** One link of a chain: folding over it gives itself. */
    interface Element extends Modifier2 {
        @Override
        default Object foldIn(Fn2 operation, Object initial) {
            return operation.invoke(initial, this);
        }

        @Override
        default boolean all(Fn1 predicate) {
            return (Boolean) predicate.invoke(this);
        }
    }
}
