/*
 * A view of a room's details (RoomDetail); LambdaDispatcher kind 10 reruns its show with the same
 * details when what it read changes.
 */
package unnamed;

public interface RoomInfoView {
    void show(RoomDetail detail, Composer2 composer, int changed);
}
