/*
 * The app's two hand-over points under the one name the merged coroutine class gives them
 * (StickerSendCoroutine kinds 5 and 7): events is the bus an open screen collects for as long as it
 * lives (CallEventBus.events: each ring that ended away from it), and pendingTarget is the Matrix
 * room link MainActivity routed to the screens (CurrentSettings.roomLinks: the room's id or alias
 * paired with its via servers), which the screen that opens the room puts back to null. Both are
 * the same objects as under their other names, so a value emitted or routed under one is seen
 * under the other.
 */
package unnamed

object AppEvents {
    @JvmField
    val events = CallEventBus.events

    @JvmField
    val pendingTarget = CurrentSettings.roomLinks
}
