/*
 * How a membership event changed a member's membership, as the timeline tells it: joined, left,
 * banned, unbanned, kicked, invited, kicked and banned, an invitation accepted, rejected or
 * revoked, a knock made, accepted, retracted or denied; NONE when nothing changed, ERROR when the
 * event could not be read, NOT_IMPLEMENTED for a change with no name yet.
 */
package org.matrix.rustcomponents.sdk

enum class MembershipChange {
    NONE,
    ERROR,
    JOINED,
    LEFT,
    BANNED,
    UNBANNED,
    KICKED,
    INVITED,
    KICKED_AND_BANNED,
    INVITATION_ACCEPTED,
    INVITATION_REJECTED,
    INVITATION_REVOKED,
    KNOCKED,
    KNOCK_ACCEPTED,
    KNOCK_RETRACTED,
    KNOCK_DENIED,
    NOT_IMPLEMENTED;
    companion object
}
