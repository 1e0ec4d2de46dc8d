/*
 * What the call screen shows, held in CallActivity.callState: nothing yet (CallIdle), an incoming
 * call ringing (CallRinging), a call being set up (CallStarting), a call running in the page
 * (CallActive), a call that could not start or broke off with the message to show (CallFailed),
 * and a call that ended (CallClosed). Every state but CallFailed carries nothing, so they are
 * single objects the screen compares by identity.
 */
package unnamed

sealed class CallState

object CallIdle : CallState()

object CallRinging : CallState(), Ringing

object CallStarting : CallState()

object CallActive : CallState()

class CallFailed(@JvmField val message: String) : CallState()

object CallClosed : CallState()
