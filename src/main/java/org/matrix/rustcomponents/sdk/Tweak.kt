/*
 * A detail of how a notification is presented, set by a push rule action: the sound to play,
 * whether to highlight, or a tweak the spec does not name, by name and value.
 */
package org.matrix.rustcomponents.sdk

sealed class Tweak {
    data class Sound(
        val `value`: kotlin.String,
    ) : Tweak() {
        companion object
    }

    data class Highlight(
        val `value`: kotlin.Boolean,
    ) : Tweak() {
        companion object
    }

    data class Custom(
        val `name`: kotlin.String,
        val `value`: kotlin.String,
    ) : Tweak() {
        companion object
    }

    companion object
}
