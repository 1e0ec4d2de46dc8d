/*
 * Stand-in for Compose: one of the names the screens give a Shape. See Shape.
 */
package unnamed;

public class CardShape extends CornerShape {
    CardShape(float cornerRadius) {
        super(cornerRadius);
    }
}
