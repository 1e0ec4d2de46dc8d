/*
 * How a room's gallery view model is made (kind 0, the initializer MessageListUi.GalleryRoute
 * registers for RoomViewModel): given the owner's creation extras, a RoomViewModel of the room
 * (roomId) in the session (client).
 */
package unnamed;

public final class GalleryCoroutine implements UnaryFunction {
    public final byte kind;
    public MatrixSyncManager client;
    public String roomId;

    public GalleryCoroutine(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new RoomViewModel(client, roomId);
    }
}
