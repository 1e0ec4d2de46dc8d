/*
 * What the call setup's session check found out about the homeserver (SessionCheckTask): calls
 * are possible, with the URLs of the call services (RTC foci) the server names, which the call
 * page may then reach (CallCheckAllowed); the server offers no call service (CallCheckUnavailable);
 * or the check itself failed, with the reason to show (CallCheckFailed).
 */
package unnamed

sealed class CallCheck

class CallCheckAllowed(@JvmField val urls: List<String>) : CallCheck()

object CallCheckUnavailable : CallCheck()

class CallCheckFailed(@JvmField val reason: String) : CallCheck()
