/*
 * Identity lift: the edit yields Unit, so the value is returned as is.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEdit6 : Function1<Unit, Unit> {
    override operator fun invoke(value: Unit): Unit = value
}
