/*
 * How the homeserver wants a reset of the cross-signing keys authorised: by user-interactive
 * authentication (the password), or through the OAuth provider.
 */
package org.matrix.rustcomponents.sdk

sealed class CrossSigningResetAuthType {
    data class Uiaa(
        val `info`: UiaaInfo,
    ) : CrossSigningResetAuthType() {
        companion object
    }

    data class OAuth(
        val `info`: OAuthCrossSigningResetInfo,
    ) : CrossSigningResetAuthType() {
        companion object
    }

    companion object
}
