/*
 * How the SDK sets up its logging when the platform is initialised: the level, the groups of
 * targets raised to trace level, further log targets, whether to log to the system log, an optional
 * log file setup, and an optional crash reporting endpoint.
 */
package org.matrix.rustcomponents.sdk

data class TracingConfiguration (
    var `logLevel`: LogLevel,
    var `traceLogPacks`: List<TraceLogPacks>,
    var `extraTargets`: List<kotlin.String>,
    var `writeToStdoutOrSystem`: kotlin.Boolean,
    var `writeToFiles`: TracingFileConfiguration?,
    var `sentryDsn`: kotlin.String?
) {
    companion object
}
