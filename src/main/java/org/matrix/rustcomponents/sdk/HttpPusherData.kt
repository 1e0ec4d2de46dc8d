/*
 * The data of an HTTP pusher: the push gateway's URL, the format of what the homeserver sends it,
 * and an optional JSON payload to merge into every push.
 */
package org.matrix.rustcomponents.sdk

data class HttpPusherData (
    var `url`: kotlin.String,
    var `format`: PushFormat?,
    var `defaultPayload`: kotlin.String?
) {
    companion object
}
