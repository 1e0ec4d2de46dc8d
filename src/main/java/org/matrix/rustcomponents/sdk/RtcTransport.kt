/*
 * Describes a call transport: a LiveKit service URL, or a Custom type name with a free-form data
 * string.
 */
package org.matrix.rustcomponents.sdk

sealed class RtcTransport {
    data class LiveKit(
        val serviceUrl: String,
    ) : RtcTransport() {
        companion object
    }

    data class Custom(
        val transportType: String,
        val data: String,
    ) : RtcTransport() {
        companion object
    }

    companion object
}
