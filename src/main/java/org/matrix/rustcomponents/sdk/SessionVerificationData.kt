/*
 * What a verification shows the user to compare with the other device: seven emojis (with their
 * indices in the SAS emoji table), or three decimal numbers.
 */
package org.matrix.rustcomponents.sdk

sealed class SessionVerificationData: Disposable {
    data class Emojis(
        val `emojis`: List<SessionVerificationEmoji>,
        val `indices`: kotlin.ByteArray,
    ) : SessionVerificationData() {
        companion object
    }

    data class Decimals(
        val `values`: List<kotlin.UShort>,
    ) : SessionVerificationData() {
        companion object
    }

    override fun destroy() {
        when (this) {
            is Emojis -> {
                Disposable.destroy(this.`emojis`, this.`indices`)
            }
            is Decimals -> {
                Disposable.destroy(this.`values`)
            }
        }
    }

    companion object
}
