/*
 * The location picker's body (MapScreens.showMapWithCard, kind 0), in the scaffold's padding: its
 * map (mapView), which a tap moves, the map data's credit, and a pick button that takes the place
 * under the map's centre as the selection (a PlaceState), whose send dialog the picker then shows.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import kotlin.Unit;

public final class MapBodyContent implements ComposableFunction {
    public MapView mapView;
    public gy1 selection;
    public final byte kind;

    public MapBodyContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ContentPadding padding = (ContentPadding) p0;
        Composer2 composer = (Composer2) p1;
        int flags = (Integer) p2;
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            MapView view = this.mapView;
            gy1 selection = this.selection;
            boolean viewChanged = composer.changedInstance(view);
            Object factory = composer.rememberedValue();
            if (viewChanged || factory == Empty.VALUE) {
                MapCallback callback = new MapCallback((byte) 2);
                callback.mapView = view;
                VarHandle.storeStoreFence();
                factory = callback;
                composer.updateRememberedValue(factory);
            }
            IoUtils.a((yx0) factory, PaddingModifiers.c, null, composer, 48);
            MapScreens.showOsmCredit(Dimens.instance, composer, 0);
            ComposeAction<Object> pick = () -> {
                GeoPoint centre = view.getMapCenter();
                selection.setValue(new PlaceState(new Place(centre.getLatitude(), centre.getLongitude())));
                return Unit.INSTANCE;
            };
            Buttons.floatingIconButton(pick, StringResources.stringResource(R.string.location, composer), Dimens.instance, 56.0F, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
