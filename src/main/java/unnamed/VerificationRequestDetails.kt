/*
 * An incoming request to verify this session (ActionCoroutine kind 13): who sent it and the id of
 * its verification flow, which the acknowledgement names.
 */
package unnamed

interface VerificationRequestDetails {
    val senderId: String
    val flowId: String
}
