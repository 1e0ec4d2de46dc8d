/*
 * The composable that ComposeLambda kind 22 reruns (a list's new-items marker, by its name), with
 * only the change flags for input. No screen in the tree composes it or builds that restart block,
 * so what it shows can't be told; rerunning it is an error.
 */
package unnamed;

public final class NewMarkerLabel {
    private NewMarkerLabel() {
    }

    public static void render(int flags, Composer composer) {
        throw new UnsupportedOperationException("no screen composes the new-items marker");
    }
}
