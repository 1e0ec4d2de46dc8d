/*
 * The settings a PanelState2 holds. Nothing in the tree reads a member of them, so they declare
 * none.
 */
package unnamed;

public interface PanelSettings {
}
