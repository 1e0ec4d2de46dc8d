/*
 * Whether to show a sync indicator: SHOW while syncing is slow, HIDE once it is fine again.
 */
package org.matrix.rustcomponents.sdk

enum class RoomListServiceSyncIndicator {
    SHOW,
    HIDE;
    companion object
}
