/*
 * A reset of the account's cryptographic identity as the app holds it while it waits to be
 * authorised: the resetter with the SDK's reset handle, and, for an account that signs in through
 * OAuth, the address of the account page where the user approves the reset (userId, as the reset
 * action reads it; null when the account's password authorises the reset instead). reset carries
 * the reset out once nothing more is asked of the user: for OAuth after the approval in the
 * browser; for a password account the homeserver refuses it, and the password prompt then carries
 * the reset out with the password (resetCrossSigning). startReset and cancelReset are the reset
 * screen's two buttons: go ahead, or give the reset up, which drops the handle.
 */
package unnamed

class ResetHolder(@JvmField val resetter: IdentityResetter, @JvmField val userId: String?) {
    companion object {
        @JvmStatic
        suspend fun reset(resetter: IdentityResetter): Result<Unit> = runCatching { resetCrossSigning(resetter, null) }
    }
}

/** The account that the password stage of the reset names: the resetter's own user. */
val IdentityResetter.identifier: String
    get() = checkNotNull(userId) { "The reset has no user" }

suspend fun IdentityResetter.startReset() {
    resetRequested = true
    resetIdentity().getOrThrow()
}

fun IdentityResetter.cancelReset() {
    resetRequested = false
    handle?.close()
    handle = null
}
