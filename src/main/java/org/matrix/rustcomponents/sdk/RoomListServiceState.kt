/*
 * The state of the room list service: initial, setting up its lists, recovering after an
 * interruption, running, in error, or terminated.
 */
package org.matrix.rustcomponents.sdk

enum class RoomListServiceState {
    INITIAL,
    SETTING_UP,
    RECOVERING,
    RUNNING,
    ERROR,
    TERMINATED;
    companion object
}
