/*
 * Clicks that launch their work in the screen's scope. Kind 2 is the profile's "start chat"
 * button: while busy it opens the direct chat with the user (the one they have, or a new one) and
 * hands its room to onResult, which opens it; a failure is shown in the snackbar.
 */
package unnamed

import kotlinx.coroutines.launch

class ScopedAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: Scope? = null

    @JvmField
    var busy: ReadableState? = null

    @JvmField
    var service: ClientBridge? = null

    @JvmField
    var userId: String? = null

    @JvmField
    var onResult: UserAction? = null

    @JvmField
    var callback: Callback? = null

    override fun invoke(): Any {
        val busy = busy as State<*>
        val service = service!!
        val userId = userId!!
        val onResult = onResult!!
        val callback = callback!!
        busy.setValue(true)
        scope!!.launch {
            runCatching { service.openDirectChat(userId, emptyList()) }
                .onSuccess { onResult.invoke(it) }
                .onFailure { callback.showMessage(ErrorMessages.toErrorMessage(it)) }
            busy.setValue(false)
        }
        return UnitValue.INSTANCE
    }
}
