/*
 * Groups of SDK log targets that can be raised to trace level together, one per SDK area.
 */
package org.matrix.rustcomponents.sdk

enum class TraceLogPacks {
    EVENT_CACHE,
    SEND_QUEUE,
    TIMELINE,
    NOTIFICATION_CLIENT,
    SYNC_PROFILING,
    LATEST_EVENTS;

    companion object
}
