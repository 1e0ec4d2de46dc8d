/*
 * Passes the Unit result through unchanged, since a no-value future has nothing to convert.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineCreatePoll6 : Function1<Unit, Unit> {
    override operator fun invoke(value: Unit): Unit = value
}
