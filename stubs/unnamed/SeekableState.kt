/*
 * Stand-in for what a settling transition (ActionCoroutine kind 6) reads of a seekable transition:
 * its whole duration in nanoseconds, as a state.
 */
package unnamed

interface SeekableState {
    val durationNanos: SnapshotState
}
