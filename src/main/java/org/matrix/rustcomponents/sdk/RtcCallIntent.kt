/*
 * Enumerates the two intents a call can have: video or audio.
 */
package org.matrix.rustcomponents.sdk

enum class RtcCallIntent {
    VIDEO,
    AUDIO,

    ;

    companion object
}
