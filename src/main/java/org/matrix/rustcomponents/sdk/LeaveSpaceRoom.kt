/*
 * A room that leaving a space would leave, with what the user should know first: whether they are
 * its last owner, and whether its creators hold unlimited power.
 */
package org.matrix.rustcomponents.sdk

data class LeaveSpaceRoom (
    var `spaceRoom`: SpaceRoom,
    var `isLastOwner`: kotlin.Boolean,
    var `areCreatorsPrivileged`: kotlin.Boolean
) {
    companion object
}
