/*
 * Stand-in for Compose foundation: the session of an open text context menu. Its popup shows the
 * menu's items as the menu's area reaches it (LambdaDispatcher kinds 11 and 12, through
 * MenuRenderer), and its completion completes when the menu closes: restoreLogin
 * (MultiTaskCoroutine) publishes it on the dropdown provider (LoginHolder) until then.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface LoginResult {
    void showMenu(MenuData data, Composer2 composer);

    Deferred<?> getCompletion();
}
