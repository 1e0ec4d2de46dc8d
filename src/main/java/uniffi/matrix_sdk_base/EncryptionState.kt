/*
 * Whether a room is encrypted, as far as the client knows its state: ENCRYPTED, NOT_ENCRYPTED, or
 * UNKNOWN while the encryption state event has not been seen.
 */
package uniffi.matrix_sdk_base

enum class EncryptionState {
    ENCRYPTED,
    NOT_ENCRYPTED,
    UNKNOWN;
    companion object
}
