/*
 * Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner, under the name the map view
 * (MapScreens.rememberMapView) reads it by: the lifecycle owner the composition runs in, which the
 * host provides (an activity's composition: ComposeHost); reading it where nothing provides it is
 * an error, as in Compose.
 */
package unnamed;

public final class LifecycleLocal {
    public static final ph2<fj1> a = new ph2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private LifecycleLocal() {
    }
}
