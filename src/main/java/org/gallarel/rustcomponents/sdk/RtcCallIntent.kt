/*
 * Enumerates the two intents a call can have: video or audio.
 */
package org.gallarel.rustcomponents.sdk

enum class RtcCallIntent {
    VIDEO,
    AUDIO,

    ;

    companion object
}
