/*
 * Stand-in for Compose: one of the names the screens give a Shape. See Shape.
 */
package unnamed;

public class ShapeSpec extends Shape {
    ShapeSpec(float cornerRadius) {
        super(cornerRadius);
    }
}
