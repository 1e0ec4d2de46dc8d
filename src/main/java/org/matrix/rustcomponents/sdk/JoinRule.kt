/*
 * Who can join a room: anyone, only the invited, those who knock and are let in, nobody new, or
 * the members of other rooms (restricted, or restricted with knocking for the rest).
 */
package org.matrix.rustcomponents.sdk

sealed class JoinRule {
    object Public : JoinRule()

    object Invite : JoinRule()

    object Knock : JoinRule()

    object Private : JoinRule()

    object Restricted : JoinRule()

    object KnockRestricted : JoinRule()

    companion object
}
