/*
 * The restart block of a room's gallery (kind 1, MessageListUi.GalleryRoute): composes it again
 * with the arguments it was last given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalleryRouteUpdater implements Function2<Object, Object, Object> {
    public final byte kind;
    public MatrixSyncManager client;
    public String roomId;
    public ComposeAction onBack;
    public UnaryFunction onOpenRoom;

    public GalleryRouteUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MessageListUi.GalleryRoute(client, roomId, onBack, onOpenRoom, (Composer2) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
