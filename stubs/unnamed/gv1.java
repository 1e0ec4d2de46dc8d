/*
 * Stand-in for Compose UI: the renamed name of Modifier. See Modifier.
 */
package unnamed;

public interface gv1 extends UiModifier {
}
