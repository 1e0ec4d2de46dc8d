/*
 * Converts the raw native byte to a Kotlin Boolean through FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsCanHomeserverPushEncryptedEventToDevice6 : Function1<Byte, kotlin.Boolean> {
    override operator fun invoke(v: Byte) = 
    FfiConverterBoolean.lift(v)
}
