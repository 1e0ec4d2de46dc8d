/*
 * Stand-in for Compose UI: the constraints a layout node is laid out within, as its locals setter
 * reads them from the composition (ContextKeys.constraints); a node whose constraints change is
 * measured again. The stand-in measures nothing and no composition provides other constraints, so
 * there is one value, UNBOUNDED.
 */
package unnamed;

public final class Constraints {
    public static final Constraints UNBOUNDED = new Constraints();

    private Constraints() {
    }

    /** LayoutDirection.Ltr under the name the lazy grid's column sizing passes it by (LambdaDispatcher kind 18). */
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
}
