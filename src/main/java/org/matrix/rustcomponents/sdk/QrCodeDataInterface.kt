/*
 * The calls a QrCodeData answers, as its wrapper implements them; a fake can implement them too.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.QrCodeIntent

interface QrCodeDataInterface {

    /**
     * Which side showed the code.
     */
    fun `intent`(): QrCodeIntent

    /**
     * The server name the code names, if any.
     */
    fun `serverName`(): kotlin.String?

    /**
     * The homeserver URL the code names, if any.
     */
    fun `baseUrl`(): kotlin.String?

    /**
     * The code's bytes, as a QR code shows them (the form fromBytes reads).
     */
    fun `toBytes`(): kotlin.ByteArray

    companion object
}
