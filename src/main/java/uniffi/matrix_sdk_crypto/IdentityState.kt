/*
 * The states a user's cryptographic identity can be in, as the crypto crate tracks them: verified,
 * pinned (trusted on first use), changed since it was pinned (pin violation), or changed after
 * having been verified (verification violation).
 */
package uniffi.matrix_sdk_crypto

enum class IdentityState {
    VERIFIED,
    PINNED,
    PIN_VIOLATION,
    VERIFICATION_VIOLATION;
    companion object
}
