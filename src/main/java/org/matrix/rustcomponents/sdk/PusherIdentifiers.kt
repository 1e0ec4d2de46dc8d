/*
 * What identifies a pusher on the homeserver: its push key (here the endpoint of the push
 * distributor) together with the app id.
 */
package org.matrix.rustcomponents.sdk

data class PusherIdentifiers (
    var `pushkey`: kotlin.String,
    var `appId`: kotlin.String
) {
    companion object
}
