/*
 * What the chat screen (ChatTabs.chatScreen) does with what the app was opened with and with the
 * session's state, each run as the keyed effect that its Java class (RouteEventEffect,
 * SessionEffect, VerificationEffect, LayoutModeEffect) starts, and the room link dialog's confirm
 * (ConfirmLambda). A value taken from one of CurrentSettings' flows puts the flow back to null, so
 * it is routed once. (A room link's effect, NotificationEffect, is the first commit's
 * StickerSendCoroutine label 5.)
 */
package unnamed

import android.net.Uri
import org.matrix.rustcomponents.sdk.VerificationState

/** A tapped notification's room: opened as the list opens a room. */
suspend fun openNotifiedRoom(routeState: MutableCell, wideLayout: Boolean, controller: RouteController, layoutCell: MutableCell) {
    val roomId = routeState.value as String? ?: return
    AppContainer.routeFlow.reset(null)
    ChatTabs.openRoom(wideLayout, controller, layoutCell, roomId)
}

/** A Matrix user link: the user's profile. */
suspend fun openUserLink(roomState: MutableCell, controller: RouteController) {
    val userId = roomState.value as String? ?: return
    AppContainer.roomFlow.reset(null)
    Key.navigateTo(controller, "user/" + Uri.encode(userId))
}

/** Once this device is verified, the verification screen, when it is the one shown, closes. */
suspend fun closeVerified(controller: RouteController, statusState: ValueCell, entryState: ValueCell) {
    val route = (entryState.value as RouteEntry?)?.destination?.spec?.route
    if (statusState.value == VerificationState.VERIFIED && route == "verify?user={user}&start={start}") {
        ChatTabs.popIfCurrent(controller, route as String)
    }
}

/**
 * The layout changed between narrow and wide: a room open on its own in the narrow layout moves
 * beside the list (layoutCell), and the room beside the list becomes a screen of its own when the
 * layout narrows.
 */
suspend fun switchLayout(wideLayout: Boolean, controller: RouteController, layoutCell: MutableCell) {
    val entry = controller.graph.currentEntry()
    if (wideLayout) {
        if (entry != null && entry.destination.spec.route == "room/{roomId}?focus={focus}") {
            val roomId = entry.stateHolder.arguments?.getString("roomId") ?: return
            ChatTabs.openRoom(true, controller, layoutCell, roomId)
        }
    } else {
        val roomId = layoutCell.value as String? ?: return
        layoutCell.value = null
        ChatTabs.navigateToRoom(controller, roomId, false)
    }
}

/**
 * The room link dialog's confirm: joins the room through the link's servers and opens it; a
 * failure is shown in the message dialog.
 */
suspend fun joinRoomLink(client: ClientBridge, pending: NotificationSection, wideLayout: Boolean, controller: RouteController,
        layoutCell: MutableCell, messageCell: MutableCell) {
    val via = (pending.second as List<*>?)?.map { it as String } ?: emptyList()
    try {
        val roomId = client.lookup(pending.first as String, via)
        ChatTabs.openRoom(wideLayout, controller, layoutCell, roomId)
    } catch (e: Exception) {
        messageCell.value = ErrorMessages.toErrorMessage(e)
    }
}
