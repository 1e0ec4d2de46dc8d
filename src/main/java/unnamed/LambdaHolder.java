/*
 * The map dialog's buttons of a location (ChatDetailsComposable kind 0), chosen by kind. Kind 4 is
 * Recenter: it moves the map (first) back to the place's point (second). Kind 5 is the open
 * button: it hands the place (second, a LocationInfo) to a map app as a geo URI with the point as
 * its query, so that the app puts its pin there, through the context (first).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import kotlin.Unit;

public final class LambdaHolder implements ComposeAction<Object> {
    public Object first;
    public Object second;
    public final byte kind;

    public LambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 4) {
            ((MapView) first).getController().animateTo((GeoPoint) second);
            return Unit.INSTANCE;
        }
        Context context = (Context) first;
        LocationInfo location = (LocationInfo) second;
        String point = location.latitude + "," + location.longitude;
        // FLAG_ACTIVITY_NEW_TASK (268435456): the context need not be an activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point)).addFlags(268435456));
        return Unit.INSTANCE;
    }
}
