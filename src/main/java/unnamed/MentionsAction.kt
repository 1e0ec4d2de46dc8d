/*
 * The notification settings' switches for the predefined push rules: mentions of the user (kind
 * 0) and invites for the user (kind 1). The switch moves at once and the rule is turned on or off
 * on the homeserver through the SDK's notification settings, in the screen's scope; when that
 * fails the switch goes back.
 */
package unnamed

import kotlinx.coroutines.launch

class MentionsAction(private val kind: Byte) : ValueAction {
    @JvmField var client: CoroutineScope2? = null
    @JvmField var enabledState: MutableValueHolder? = null
    @JvmField var bridge: ClientBridge? = null

    override fun invoke(checked: Any?): Any {
        val enabled = checked as Boolean
        val state = enabledState!!
        state.value = enabled
        val sync = bridge!!.syncManager
        client!!.launch {
            try {
                val settings = sync.fetchNotificationSettings()
                if (kind.toInt() == 0) settings.setUserMentionEnabled(enabled) else settings.setInviteForMeEnabled(enabled)
            } catch (e: Exception) {
                state.value = !enabled
            }
        }
        return Unit
    }
}
