/*
 * The notification settings' mode choosers: the default notification mode of group chats (kind 0)
 * or of direct chats (kind 1), encrypted or not. The choice shows at once and is set on the
 * homeserver's push rules through the SDK's notification settings, in the screen's scope; when
 * that fails the earlier mode comes back and the snackbar says why.
 */
package unnamed

import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.RoomNotificationMode

class RoomModeAction(private val kind: Byte) : ValueAction {
    @JvmField var client: CoroutineScope2? = null
    @JvmField var modeState: MutableValueHolder? = null
    @JvmField var bridge: ClientBridge? = null
    @JvmField var callback: Callback? = null

    override fun invoke(chosen: Any?): Any {
        val mode = chosen as RoomNotificationMode
        val state = modeState!!
        val previous = state.value
        state.value = mode
        val snackbar = callback!!
        val sync = bridge!!.syncManager
        client!!.launch {
            try {
                val settings = sync.fetchNotificationSettings()
                for (encrypted in listOf(false, true)) {
                    settings.setDefaultRoomNotificationMode(encrypted, kind.toInt() == 1, mode)
                }
            } catch (e: Exception) {
                state.value = previous
                snackbar.showMessage(ErrorMessages.toErrorMessage(e))
            }
        }
        return Unit
    }
}
