/*
 * Stand-in for Compose foundation: the text context menu's popup as the menu's area reaches it
 * (LambdaDispatcher kinds 11 and 12, through MenuRenderer): it shows the menu's items.
 */
package unnamed;

public interface LoginResult {
    void showMenu(MenuData data, Composer2 composer);
}
