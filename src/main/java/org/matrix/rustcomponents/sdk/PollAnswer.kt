/*
 * One answer of a poll: its id, which votes refer to, and its text.
 */
package org.matrix.rustcomponents.sdk

data class PollAnswer (
    var `id`: kotlin.String, 
    var `text`: kotlin.String
) {
    companion object
}
