/*
 * The effect of a room link's dialog (ChatTabs.roomDialog): while the dialog shows a link, it
 * fetches what the room shows before the user joins it (RoomPreviewLookup.fetchPreview, through
 * the link's via servers) into the dialog's value, null when the room has no preview for the user,
 * and then clears the dialog's loading flag. The dialog starts it again for each new link.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class RoomInfoEffect implements EffectBlock {
    private final ClientBridge client;
    private final String route;
    private final List list;
    private final MutableCell value;
    private final MutableCell loading;

    public RoomInfoEffect(ClientBridge client, String route, List list, MutableCell value, MutableCell loading, Continuation completion) {
        this.client = client;
        this.route = route;
        this.list = list;
        this.value = value;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return RoomPreviewsKt.showRoomPreview(client, route, list, value, loading, (Continuation) continuation);
    }
}
