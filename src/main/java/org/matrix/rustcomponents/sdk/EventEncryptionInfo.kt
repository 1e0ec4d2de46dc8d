/*
 * How an event was encrypted: by which user, from which device when known.
 */
package org.matrix.rustcomponents.sdk

data class EventEncryptionInfo (
    var `sender`: kotlin.String, 
    var `senderDevice`: kotlin.String?
) {
    companion object
}
