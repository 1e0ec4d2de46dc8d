/*
 * Lifts the raw byte read from the i8 future into a Kotlin Boolean through FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineAbortSend6 : Function1<Byte, Boolean> {
    override operator fun invoke(value: Byte): Boolean = FfiConverterBoolean.lift(value)
}
