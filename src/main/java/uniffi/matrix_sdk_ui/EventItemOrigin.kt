/*
 * Where a remote timeline event came from: a local echo turned remote, a sync response, a
 * back-pagination or the event cache.
 */
package uniffi.matrix_sdk_ui

enum class EventItemOrigin {
    LOCAL,
    SYNC,
    PAGINATION,
    CACHE;

    companion object
}
