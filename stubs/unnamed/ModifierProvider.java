/*
 * Stand-in for the Compose runtime: the name the locals setter gives the CompositionLocalMap it
 * writes onto a layout node. See CompositionLocalMap and ModifierKey.
 */
package unnamed;

public interface ModifierProvider {
}
