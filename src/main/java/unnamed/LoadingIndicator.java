/*
 * The message lists' loading indicator (MessageListUi.LoadingIndicator, a progress circle centred in
 * a full-width box) under the name its restart block (ComposeLambda kind 20) reruns it by.
 */
package unnamed;

public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    public static void render(int flags, Composer composer) {
        MessageListUi.LoadingIndicator(flags, (Composer2) composer);
    }
}
