/*
 * Stand-in for Compose foundation's TextContextMenuData: the items of a text field's context menu
 * (LambdaDispatcher kinds 11 and 12), read from its provider's data().
 */
package unnamed;

public interface MenuData {
}
