/*
 * The two keys named in the error a homeserver gives when a one-time key is uploaded again with
 * other content: the key it already has and the one being uploaded.
 */
package org.matrix.rustcomponents.sdk

data class DuplicateOneTimeKeyErrorMessage (
    var `oldKey`: kotlin.String,
    var `newKey`: kotlin.String
) {
    companion object
}
