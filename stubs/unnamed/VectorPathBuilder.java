/*
 * Stand-in for Compose graphics: one of the names the screens give a PathBuilder. See PathBuilder.
 */
package unnamed;

public class VectorPathBuilder extends PathNodes {
    public VectorPathBuilder() {
    }
}
