/*
 * Stand-in for Compose UI: the renamed type of Modifier.Companion, the empty modifier, and its
 * holder. See Dimens.
 */
package unnamed;

public interface dv1 extends Modifier2 {
    Dimens b = Dimens.instance;
}
