/*
 * What a matching push rule does with an event: notify, or set a tweak of the notification.
 */
package org.matrix.rustcomponents.sdk

sealed class Action {
    object Notify : Action()

    data class SetTweak(
        val `value`: Tweak,
    ) : Action() {
        companion object
    }

    companion object
}
