/*
 * The steps of a session verification, as the verification screen shows them and the
 * verification delegate publishes them. A verification starts at VerificationNone; asking another
 * session moves it to VerificationIdle until that session accepts. An incoming request is
 * RequestReceived. EmojisPending and EmojisLoading cover the time until the short authentication
 * string arrives as EmojisShown. WaitingState follows the user's confirmation until the other side
 * confirms too, and VerifiedState, CancelledState and FailedState end it.
 */
package unnamed

sealed interface BaseState : VerificationState

object VerificationNone : BaseState {
    @JvmField
    val instance = this
}

object VerificationIdle : BaseState {
    @JvmField
    val instance = this
}

class RequestReceived(@JvmField val request: VerificationRequest) : BaseState

object EmojisPending : BaseState {
    @JvmField
    val instance = this
}

object EmojisLoading : BaseState {
    @JvmField
    val instance = this
}

/**
 * Either emojis or emojiNames is filled, depending on the method the other session chose: the
 * emojis, or the decimals, which the screen shows as one line.
 */
class EmojisShown(
    @JvmField val emojis: List<VerificationEmoji>,
    @JvmField val emojiNames: List<Int>,
) : BaseState

object WaitingState : BaseState {
    @JvmField
    val instance = this
}

object VerifiedState : BaseState {
    @JvmField
    val instance = this
}

object CancelledState : BaseState {
    @JvmField
    val instance = this
}

class FailedState(@JvmField val message: String) : BaseState

/** One emoji of the short authentication string, with its name to read out. */
class VerificationEmoji(val symbol: String, val description: String)

/** Who asks to verify, from which session, and the flow the answer refers to. */
class VerificationRequest(
    @JvmField val userId: String,
    @JvmField val displayName: String,
    val flowId: String,
    @JvmField val deviceId: String?,
    val deviceDisplayName: String?,
)
