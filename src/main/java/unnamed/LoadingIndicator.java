/*
 * The message lists' loading indicator (MessageListUi.LoadingIndicator, a progress circle centred in
 * a full-width box) under the name its restart block (ComposeLambda kind 20) reruns it by.
 * MessageListUi is still in pending/, so nothing composes the indicator and nothing reruns it yet;
 * when MessageListUi comes back, render forwards to it.
 */
package unnamed;

public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    public static void render(int flags, Composer composer) {
        throw new IllegalStateException("MessageListUi.LoadingIndicator is not in the build");
    }
}
