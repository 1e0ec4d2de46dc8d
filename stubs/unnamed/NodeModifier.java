/*
 * Stand-in for Compose UI: the name the modifier setter gives the Modifier it writes onto a layout
 * node. Every Modifier is one (see Modifier).
 */
package unnamed;

public interface NodeModifier {
}
