/*
 * Stand-in for Compose UI: a holder of the empty modifier, Modifier.Companion. See Dimens.
 */
package unnamed;

public final class EmptyModifier {
    public static final Dimens INSTANCE = Dimens.instance;

    private EmptyModifier() {
    }
}
