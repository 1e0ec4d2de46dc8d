/*
 * What the homeserver answered when it asked for user-interactive authentication: the session the
 * authentication must name.
 */
package org.matrix.rustcomponents.sdk

data class UiaaInfo (
    var `session`: kotlin.String
) {
    companion object
}
