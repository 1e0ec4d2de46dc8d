/*
 * How a room notifies the user: for every message, only for mentions and keywords, or not at all.
 */
package org.matrix.rustcomponents.sdk

enum class RoomNotificationMode {
    ALL_MESSAGES,
    MENTIONS_AND_KEYWORDS_ONLY,
    MUTE;
    companion object
}
