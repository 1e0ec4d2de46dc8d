/*
 * What a timeline calls with the changes to its items, batch by batch, in order.
 */
package org.matrix.rustcomponents.sdk

interface TimelineListener {
    fun `onUpdate`(`diff`: List<TimelineDiff>)

    companion object
}
