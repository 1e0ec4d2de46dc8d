/*
 * The call screen's state when the homeserver offers no call service (the session check found no
 * RTC focus): the screen says so, naming the server (serverName, the domain of the user's id).
 */
package unnamed

class CallUnavailableState(@JvmField val serverName: String) : CallState()
