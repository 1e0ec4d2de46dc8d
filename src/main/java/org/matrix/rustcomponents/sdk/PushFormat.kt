/*
 * How much of an event a push gateway is sent: EVENT_ID_ONLY sends the room and event ids alone,
 * and the app fetches the event itself.
 */
package org.matrix.rustcomponents.sdk

enum class PushFormat {
    EVENT_ID_ONLY;

    companion object
}
