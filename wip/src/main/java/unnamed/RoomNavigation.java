/*
 * Opens a room from the pending-target coroutine (StickerSendCoroutine's label 5), which holds the
 * navigation controller as a NavHandle and the open-room cell as a MutableStateHolder: ChatTabs'
 * openRoom does the work (a wide layout shows the room beside the list, a narrow one navigates to
 * it). It comes into the build with ChatTabs.
 */
package unnamed;

public final class RoomNavigation {
    private RoomNavigation() {
    }

    public static void openRoom(boolean wideLayout, NavHandle controller, MutableStateHolder roomCell, String roomId) {
        ChatTabs.openRoom(wideLayout, (RouteController) controller, (MutableCell) roomCell, roomId);
    }
}
