/*
 * Stand-in for Compose UI: ComposeUiNode.Companion, which a layout reads (g) before it emits its
 * node, and whose node factory and setters the stand-in holds elsewhere (le1.C0, t2.f0 ...).
 */
package unnamed;

public final class g60 {
    public static final g60 g = new g60();

    private g60() {
    }
}
