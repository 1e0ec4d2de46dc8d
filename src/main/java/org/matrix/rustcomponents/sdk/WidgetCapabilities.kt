/*
 * What a widget may do: the kinds of events it may read and send, whether it must run inside the
 * client (it cannot work in a browser of its own), and whether it may send and update delayed
 * events.
 */
package org.matrix.rustcomponents.sdk

data class WidgetCapabilities (
    var `read`: List<WidgetEventFilter>,
    var `send`: List<WidgetEventFilter>,
    var `requiresClient`: kotlin.Boolean,
    var `updateDelayedEvent`: kotlin.Boolean,
    var `sendDelayedEvent`: kotlin.Boolean
) {
    companion object
}
