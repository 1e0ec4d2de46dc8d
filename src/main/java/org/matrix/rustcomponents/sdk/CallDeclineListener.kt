/*
 * Told when a user declines the call that a room's call notification announced, with the id of the
 * user who declined.
 */
package org.matrix.rustcomponents.sdk

interface CallDeclineListener {
    fun `call`(`declinerUserId`: kotlin.String)

    companion object
}
