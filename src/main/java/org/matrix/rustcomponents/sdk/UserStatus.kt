/*
 * A status a user has set on their profile: an emoji and a short text (for example a coffee cup and
 * "on a break").
 */
package org.matrix.rustcomponents.sdk

data class UserStatus (
    var `emoji`: kotlin.String,
    var `text`: kotlin.String
) {
    companion object
}
