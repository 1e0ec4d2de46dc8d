/*
 * The msgtypes of m.room.message a timeline filter can keep.
 */
package org.matrix.rustcomponents.sdk

enum class RoomMessageEventMessageType {
    AUDIO,
    EMOTE,
    FILE,
    IMAGE,
    LOCATION,
    NOTICE,
    SERVER_NOTICE,
    TEXT,
    VIDEO,
    VERIFICATION_REQUEST,
    OTHER;

    companion object
}
