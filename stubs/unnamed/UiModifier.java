/*
 * Stand-in for Compose UI: one of the names the screens give a Modifier. See Modifier.
 */
package unnamed;

public interface UiModifier extends Modifier {
}
