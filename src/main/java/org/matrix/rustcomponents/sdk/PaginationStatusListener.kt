/*
 * What a live timeline calls with its back-pagination status, now and on every change.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.RoomPaginationStatus

interface PaginationStatusListener {
    fun `onUpdate`(`status`: RoomPaginationStatus)

    companion object
}
