/*
 * One reaction on an event: its key (an emoji, usually) and who sent it.
 */
package org.matrix.rustcomponents.sdk

data class Reaction (
    var `key`: kotlin.String, 
    var `senders`: List<ReactionSenderData>
) {
    companion object
}
