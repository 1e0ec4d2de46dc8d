/*
 * What the lock screen checks an entered PIN with (the app-lock vault): verify opens the vault's
 * key with the PIN, counting a wrong one, and lockoutUntil is the end of a running lockout on the
 * elapsedRealtime clock, 0 when there is none.
 */
package unnamed

interface PinVerifier {
    fun verify(pin: String): PinUnlockStatus

    fun lockoutUntil(): Long
}
