/*
 * What authorising a cross-signing reset through the OAuth provider needs: the session the
 * authorisation names.
 */
package org.matrix.rustcomponents.sdk

data class OAuthCrossSigningResetInfo (
    var `session`: kotlin.String
) {
    companion object
}
