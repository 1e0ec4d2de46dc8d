/*
 * The verification state published once an incoming request has been acknowledged
 * (ActionCoroutine kind 13): the request the user is asked to accept.
 */
package unnamed

class IncomingVerificationState {
    @JvmField var request: VerificationRequestDetails? = null
}
