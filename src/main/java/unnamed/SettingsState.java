/*
 * A settings page's state, which shows the page with a back action (ClosableUtils.screen;
 * LambdaDispatcher kind 13 reruns it with the same state and action).
 */
package unnamed;

public interface SettingsState {
    void show(ComposeAction back, Composer2 composer);
}
