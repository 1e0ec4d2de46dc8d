/*
 * The base class of PanelState2 (a panel's settings and its loading and saved flags). Nothing in
 * the tree calls a member on it, so it declares none.
 */
package unnamed;

public abstract class PanelBase {
}
