/*
 * Stand-in for Compose UI: a holder of the empty modifier, Modifier.Companion. See Dimens.
 */
package unnamed;

public final class ModifierDefaults {
    public static final Dimens DEFAULT = Dimens.instance;

    private ModifierDefaults() {
    }
}
