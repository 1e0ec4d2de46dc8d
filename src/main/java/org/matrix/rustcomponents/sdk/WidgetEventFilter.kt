/*
 * A kind of event a widget may read or send: message-like events of a type, room messages of a
 * msgtype, state events of a type (with any or one state key), or to-device events of a type.
 */
package org.matrix.rustcomponents.sdk

sealed class WidgetEventFilter {
    data class MessageLikeWithType(
        val `eventType`: kotlin.String,
    ) : WidgetEventFilter() {
        companion object
    }

    data class RoomMessageWithMsgtype(
        val `msgtype`: kotlin.String,
    ) : WidgetEventFilter() {
        companion object
    }

    data class StateWithType(
        val `eventType`: kotlin.String,
    ) : WidgetEventFilter() {
        companion object
    }

    data class StateWithTypeAndStateKey(
        val `eventType`: kotlin.String,
        val `stateKey`: kotlin.String,
    ) : WidgetEventFilter() {
        companion object
    }

    data class ToDevice(
        val `eventType`: kotlin.String,
    ) : WidgetEventFilter() {
        companion object
    }

    companion object
}
