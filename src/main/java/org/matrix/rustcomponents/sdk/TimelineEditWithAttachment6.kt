/*
 * Returns the Unit result untouched, because a void future has nothing to lift.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEditWithAttachment6 : Function1<Unit, Unit> {
    override operator fun invoke(value: Unit): Unit = value
}
