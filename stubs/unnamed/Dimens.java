/*
 * Stand-in for Compose UI's Modifier.Companion: the empty modifier that every chain starts from.
 * Folding over it gives the start value, and anything put after it is the chain. The screens read
 * it from this class under several names. The class also holds the screens' side spacing.
 */
package unnamed;

public final class Dimens implements dv1 {
    public static final Dimens instance = new Dimens();
    public static final Dimens empty = instance;
    public static final Dimens BASE = instance;
    public static final Dimens base = instance;
    public static final Dimens DEFAULT = instance;
    public static final Dimens DEFAULT_MODIFIER = instance;
    public static final Dimens none = instance;
    public static final Dimens b = instance;
    public static final Dimens FILL = instance;
    public static final Dimens FULL = instance;
    public static final Dimens iconSize = instance;
    /** The space screens keep at their sides, in dp; see Spacing. */
    public static final float spacing = Spacing.horizontal;

    private Dimens() {
    }

    @Override
    public Object foldIn(Fn2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean all(Fn1 predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
