/*
 * What message content offers: a copy with mentions.
 */
package org.matrix.rustcomponents.sdk

interface RoomMessageEventContentWithoutRelationInterface {
    fun `withMentions`(`mentions`: Mentions): RoomMessageEventContentWithoutRelation

    companion object
}
