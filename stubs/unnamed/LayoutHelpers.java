/*
 * LayoutHelpers is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose material3 part, the name of
 * Scaffold that the notification settings use. See ResultUtils.Scaffold.
 */
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        ResultUtils.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
