/*
 * Stand-in for Compose: the composition local through which ChatTabs.overlayHost hands its
 * HostHolder to the content under it. Reading it where no host provides one is an error.
 */
package unnamed;

public final class GmLayoutHelper {
    public static final ph2<HostHolder> local = new ph2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalOverlayHost not present");
    });

    private GmLayoutHelper() {
    }
}
