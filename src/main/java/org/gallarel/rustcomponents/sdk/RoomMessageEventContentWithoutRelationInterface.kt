/*
 * What message content offers: a copy with mentions.
 */
package org.gallarel.rustcomponents.sdk

interface RoomMessageEventContentWithoutRelationInterface {
    fun `withMentions`(`mentions`: Mentions): RoomMessageEventContentWithoutRelation

    companion object
}
