/*
 * Stand-in for Compose UI: the name of a Modifier that every element and chain has, so any modifier
 * fits every other name. See Modifier.
 */
package unnamed;

public interface Modifier2 extends BaseModifier, LayoutModifier {
}
