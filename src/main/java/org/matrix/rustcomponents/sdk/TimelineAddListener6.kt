/*
 * Turns the Long produced by the u64 future into a TaskHandle via FfiConverterTypeTaskHandle.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineAddListener6 : Function1<Long, TaskHandle> {
    override operator fun invoke(value: Long): TaskHandle =
        FfiConverterTypeTaskHandle.lift(value)
}
