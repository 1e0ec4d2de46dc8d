/*
 * Lifts the raw native byte into a Kotlin Boolean using FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsContainsKeywordsRules6 : Function1<Byte, kotlin.Boolean> {
    override operator fun invoke(v: Byte) = 
    FfiConverterBoolean.lift(v)
}
