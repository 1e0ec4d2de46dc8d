/*
 * What a login QR code is for: a new device asking to log in (LOGIN), or an existing device
 * offering to log a new one in (RECIPROCATE).
 */
package uniffi.matrix_sdk_crypto

enum class QrCodeIntent {
    LOGIN,
    RECIPROCATE;
    companion object
}
