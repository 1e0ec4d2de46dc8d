/*
 * Told the current requests to join a room each time they change.
 */
package org.matrix.rustcomponents.sdk

interface KnockRequestsListener {
    fun call(joinRequests: List<KnockRequest>)

    companion object
}
