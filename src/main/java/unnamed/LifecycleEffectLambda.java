/*
 * The map view's lifecycle effect (MapScreens.rememberMapView, kind 29), a DisposableEffect keyed
 * on the screen's lifecycle (lifecycle) and its map view (capturedFirst): the map resumes and
 * pauses with the screen, as osmdroid asks, and stops following the lifecycle when the effect
 * goes.
 */
package unnamed;

import org.osmdroid.views.MapView;

public final class LifecycleEffectLambda implements yx0 {
    public hj1 lifecycle;
    public Object capturedFirst;
    public final byte kind;

    public LifecycleEffectLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        hj1 lifecycle = this.lifecycle;
        MapView mapView = (MapView) capturedFirst;
        LifecycleDisposable observer = (owner, event) -> {
            if (event == LifecycleEvent.ON_RESUME) {
                mapView.onResume();
            } else if (event == LifecycleEvent.ON_PAUSE) {
                mapView.onPause();
            }
        };
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
