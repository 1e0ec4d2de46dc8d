/*
 * A room's details as a RoomInfoView shows them (LambdaDispatcher kind 10).
 */
package unnamed;

public interface RoomDetail {
}
