/*
 * Receives the ids of the users the account ignores, each time the list changes.
 */
package org.matrix.rustcomponents.sdk

interface IgnoredUsersListener {

    fun `call`(`ignoredUserIds`: List<kotlin.String>)

    companion object
}
