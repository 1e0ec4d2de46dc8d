/*
 * The sync indicator listener under the shorter name the app uses for it.
 */
package org.matrix.rustcomponents.sdk

typealias SyncIndicatorListener = RoomListServiceSyncIndicatorListener
