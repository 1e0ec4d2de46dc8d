/*
 * The sync indicator under the shorter name the app uses for it.
 */
package org.matrix.rustcomponents.sdk

typealias SyncIndicator = RoomListServiceSyncIndicator
