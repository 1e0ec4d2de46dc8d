/*
 * A member of a room whose cryptographic identity changed state, and the state it changed to.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.IdentityState

data class IdentityStatusChange (
    var `userId`: kotlin.String,
    var `changedTo`: IdentityState
) {
    companion object
}
