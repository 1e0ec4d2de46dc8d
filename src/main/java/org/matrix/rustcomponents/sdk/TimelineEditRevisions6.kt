/*
 * Decodes the completed RustBuffer into a List of EditRevisionRecord through
 * FfiConverterSequenceTypeEditRevisionRecord.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEditRevisions6 :
    Function1<RustBuffer.ByValue, List<EditRevisionRecord>> {
    override operator fun invoke(value: RustBuffer.ByValue): List<EditRevisionRecord> =
        FfiConverterSequenceTypeEditRevisionRecord.INSTANCE.lift(value)
}
