/*
 * One sender of a reaction.
 */
package org.gallarel.rustcomponents.sdk

data class ReactionSenderData (
    var `senderId`: kotlin.String
) {
    companion object
}
