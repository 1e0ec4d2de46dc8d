/*
 * One sender of a reaction.
 */
package org.matrix.rustcomponents.sdk

data class ReactionSenderData (
    var `senderId`: kotlin.String
) {
    companion object
}
