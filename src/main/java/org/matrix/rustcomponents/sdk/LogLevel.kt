/*
 * How much the SDK logs: only errors, or warnings, information, debug or trace messages as well.
 */
package org.matrix.rustcomponents.sdk

enum class LogLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE;

    companion object
}
