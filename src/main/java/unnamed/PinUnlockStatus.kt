/*
 * The outcome of checking a PIN against the app-lock vault: the key opened, the PIN was wrong (and
 * counted), or the vault is locked out and did not try. It is the PinResult that PinCheck gives;
 * SUCCESS is that name's Ok.
 */
package unnamed

enum class PinUnlockStatus : PinResult {
    SUCCESS,
    LOCKED,
    INVALID,
}
