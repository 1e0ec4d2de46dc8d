/*
 * The rooms a sync response touched, by the user's membership in them: ids of the rooms invited to,
 * joined, left and knocked on.
 */
package org.matrix.rustcomponents.sdk

data class SyncResponseRoomsV2 (
    var `invited`: List<kotlin.String>,
    var `joined`: List<kotlin.String>,
    var `left`: List<kotlin.String>,
    var `knocked`: List<kotlin.String>
) {
    companion object
}
