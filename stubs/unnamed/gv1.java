/*
 * Stand-in for Compose UI: the renamed name of Modifier, with then under its renamed name d. See
 * Modifier.
 */
package unnamed;

public interface gv1 extends UiModifier {
    /** This chain followed by other (then). */
    default Modifier2 d(Modifier other) {
        return then(other);
    }
}
