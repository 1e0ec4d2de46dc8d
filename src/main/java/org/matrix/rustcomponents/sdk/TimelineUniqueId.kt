/*
 * The opaque id of a timeline item, which stays the same while the item changes.
 */
package org.matrix.rustcomponents.sdk

data class TimelineUniqueId (
    var `id`: kotlin.String
) {
    companion object
}
