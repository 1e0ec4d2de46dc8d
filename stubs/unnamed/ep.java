/*
 * Stand-in for Compose foundation: the renamed name of the BoxScope instance, the last of its
 * names, with align under its renamed name a. See BoxScopeInstance.
 */
package unnamed;

public final class ep extends BoxScopeImpl {
    public static final ep a = INSTANCE;

    ep() {
    }

    public Modifier2 a(Modifier modifier, Object alignment) {
        return align(modifier, alignment);
    }
}
