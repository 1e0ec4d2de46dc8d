/*
 * Pairs one timeline event with its related events, and destroy hands both to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

data class EventWithRelations (
    var `event`: TimelineEvent, 
    var `relatedEvents`: List<TimelineEvent>
): Disposable {
    override fun destroy() {
        Disposable.destroy(`event`, `relatedEvents`)
        
    }
    companion object
}
