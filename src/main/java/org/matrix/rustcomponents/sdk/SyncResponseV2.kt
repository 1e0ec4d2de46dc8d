/*
 * A summary of one sync response: the batch token to continue from, and the rooms it touched.
 */
package org.matrix.rustcomponents.sdk

data class SyncResponseV2 (
    var `nextBatch`: kotlin.String,
    var `rooms`: SyncResponseRoomsV2
) {
    companion object
}
