/*
 * Stand-in for Compose foundation: the renamed holder of RowScope.weight(1f), which gives a row's
 * label column the space its switch leaves. See WeightModifier.
 */
package unnamed;

public final class or2 {
    private or2() {
    }

    public static Modifier2 a(Modifier modifier) {
        return modifier.then(new WeightModifier(1f, true));
    }
}
