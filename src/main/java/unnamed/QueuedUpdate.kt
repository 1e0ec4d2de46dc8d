/*
 * One update waiting in an UpdateQueue's channel, applied to the queue's target in turn.
 */
package unnamed

interface QueuedUpdate
