/*
 * The shield to show beside a decrypted event, with the code of its reason: red (a problem),
 * grey (a note), or none.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.TimelineEventShieldStateCode

sealed class ShieldState {
    data class Red(
        val `code`: TimelineEventShieldStateCode,
    ) : ShieldState() {
        companion object
    }

    data class Grey(
        val `code`: TimelineEventShieldStateCode,
    ) : ShieldState() {
        companion object
    }

    object None : ShieldState()

    companion object
}
