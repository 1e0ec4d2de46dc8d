/*
 * The location dialog's two small actions (ChatDetailsComposable kind 0), by kind. Kind 4, the map's
 * recenter button: moves the map (first, the MapView) back to the place (second, its GeoPoint).
 * Kind 5, the position's open button: offers the place (second, the LocationInfo) to the map apps
 * through the system's chooser as its geo link, from first, the Context; from outside an activity
 * the chooser opens as a task of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class LambdaHolder implements ComposeAction<Object> {
    public final byte kind;
    public Object first;
    public Object second;

    public LambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 4) {
            ((MapView) first).getController().animateTo((GeoPoint) second);
        } else {
            Context context = (Context) first;
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(LocationFormatter.geoUri((LocationInfo) second)));
            Intent chooser = Intent.createChooser(view, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        }
        return Unit.INSTANCE;
    }
}
