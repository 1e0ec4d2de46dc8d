/*
 * Decodes the returned RustBuffer with FfiConverterOptionalString, so the result may be null.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsGetRawPushRules6 : Function1<RustBuffer.ByValue, kotlin.String?> {
    override operator fun invoke(v: RustBuffer.ByValue) = 
    FfiConverterOptionalString.INSTANCE.lift(v)
}
