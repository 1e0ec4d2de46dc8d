/*
 * Told which members of a room changed identity state, in batches.
 */
package org.matrix.rustcomponents.sdk

interface IdentityStatusChangeListener {
    fun `call`(`identityStatusChange`: List<IdentityStatusChange>)

    companion object
}
