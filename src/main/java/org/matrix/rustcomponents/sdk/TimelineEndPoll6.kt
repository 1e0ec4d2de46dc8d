/*
 * Unit lift: the result of the void future is returned as given.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEndPoll6 : Function1<Unit, Unit> {
    override operator fun invoke(value: Unit): Unit = value
}
