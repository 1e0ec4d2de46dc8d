/*
 * Identity lift: the edit yields Unit, so the value is returned as is.
 */
package org.gallarel.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEdit6 : Function1<Unit, Unit> {
    override operator fun invoke(value: Unit): Unit = value
}
