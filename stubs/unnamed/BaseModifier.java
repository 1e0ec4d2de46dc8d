/*
 * Stand-in for Compose UI: one of the names the screens give a Modifier, and a holder of the empty
 * modifier. See Modifier.
 */
package unnamed;

public interface BaseModifier extends gv1 {
    Dimens instance = Dimens.instance;
}
