/*
 * The map screens' pin effects, LaunchedEffect blocks keyed on the map view, the place's point and
 * the pin's colour, chosen by kind. Each puts the pin (MapScreens.createMarker) on the point in
 * place of the pin shown before. Kind 0 is the small map of a picked place (MapScreens.showMap),
 * which stays while the place changes, so it also centres the map on the new point. Kind 1 is the
 * map dialog of a location message (CallEntryAction kind 1), whose map was made centred on the
 * point and is panned by the user from there. No body suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.OverlayManager;

public class MapEffect extends SuspendLambda implements SuspendFunction2, BinaryFunction {
    public final MapView view;
    public final GeoPoint point;
    public final int color;
    public final byte kind;

    public MapEffect(MapView view, GeoPoint point, int color, Continuation completion, byte kind) {
        super(2, completion);
        this.view = view;
        this.point = point;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapEffect(view, point, color, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OverlayManager overlays = view.getOverlayManager();
        overlays.removeIf(overlay -> overlay instanceof Marker);
        overlays.add(MapScreens.createMarker(view, point, color));
        if (kind == 0) {
            view.getController().setCenter(point);
        }
        view.invalidate();
        return Unit.INSTANCE;
    }
}
