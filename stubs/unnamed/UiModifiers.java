/*
 * Stand-in for Compose UI: a holder of the empty modifier, Modifier.Companion. See Dimens.
 */
package unnamed;

public final class UiModifiers {
    public static final Dimens empty = Dimens.instance;

    private UiModifiers() {
    }
}
