/*
 * Resets cross-signing by choosing AuthData from the handle's auth type: a password for UIAA, or
 * an OAuth session.
 */
package unnamed

import org.matrix.rustcomponents.sdk.AuthData
import org.matrix.rustcomponents.sdk.AuthDataPasswordDetails
import org.matrix.rustcomponents.sdk.CrossSigningResetAuthType

suspend fun resetCrossSigning(holder: IdentityResetter, password: String?) {
    val identityResetHandle1 = holder.handle!!
    when (val type = identityResetHandle1.authType()) {
        is CrossSigningResetAuthType.Uiaa -> {
            val identityResetHandle2 = identityResetHandle1
            // A null password is sent as an empty string, together with the identifier and the
            // session from the auth info.
            val authData = AuthData.Password(
                AuthDataPasswordDetails(
                    holder.identifier,
                    password ?: "",
                    type.info.session
                )
            )
            identityResetHandle2.reset(authData)
            return
        }
        is CrossSigningResetAuthType.OAuth -> {
            // OAuth needs only the session from the auth info.
            val authData: AuthData = AuthData.OAuth(
                type.info.session
            )
            identityResetHandle1.reset(authData)
        }
    }
}
