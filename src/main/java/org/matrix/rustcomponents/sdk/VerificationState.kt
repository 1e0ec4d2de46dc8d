/*
 * Whether this session is verified: UNKNOWN until the SDK has checked, then VERIFIED or
 * UNVERIFIED.
 */
package org.matrix.rustcomponents.sdk

enum class VerificationState {
    UNKNOWN,
    VERIFIED,
    UNVERIFIED;
    companion object
}
