/*
 * Stand-in for Compose: one of the names the screens give a Shape. See Shape.
 */
package unnamed;

public class CornerShape extends ShapeSpec {
    CornerShape(float cornerRadius) {
        super(cornerRadius);
    }
}
