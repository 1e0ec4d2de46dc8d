/*
 * Holds a model string plus two nullable JSON strings describing one timeline item.
 */
package org.matrix.rustcomponents.sdk

data class EventTimelineItemDebugInfo (
    var `model`: kotlin.String, 
    var `originalJson`: kotlin.String?, 
    var `latestEditJson`: kotlin.String?
) {
    companion object
}
