/*
 * Stand-in for Compose UI: a renamed holder of the empty modifier, Modifier.Companion. See Dimens.
 */
package unnamed;

public final class w23 {
    public static final Dimens c = Dimens.instance;

    private w23() {
    }
}
