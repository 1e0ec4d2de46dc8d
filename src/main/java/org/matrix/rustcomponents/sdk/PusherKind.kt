/*
 * The kind of a pusher the app registers: an HTTP pusher, with the gateway data it needs.
 */
package org.matrix.rustcomponents.sdk

sealed class PusherKind {

    data class Http(
        val `data`: HttpPusherData
    ) : PusherKind() {
        companion object
    }

    companion object
}
