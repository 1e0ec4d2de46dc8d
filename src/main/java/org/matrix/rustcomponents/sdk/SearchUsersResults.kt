/*
 * The answer of a user directory search: the profiles found, and whether the server cut the list at
 * the requested limit.
 */
package org.matrix.rustcomponents.sdk

data class SearchUsersResults (
    var `results`: List<UserProfile>,
    var `limited`: kotlin.Boolean
) {
    companion object
}
