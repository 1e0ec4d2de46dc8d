/*
 * What the acknowledgement of an incoming verification request (ActionCoroutine kind 13) reads of
 * the session's verification: its SDK controller and the state the screens follow.
 */
package unnamed

interface VerificationHandler {
    val state: h63<Any?>

    suspend fun controller(): Any?
}
