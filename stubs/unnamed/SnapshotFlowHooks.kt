/*
 * Part of the Compose stand-in: a snapshot flow's apply observer and its handle, under the names
 * the flow's producer gives them. ApplyHook is the registry's apply observer (Handler2) of kind 9,
 * for the tracker whose reads the applied changes are checked against; ApplyHandle is the handle
 * of a registered apply observer (JobRef kind 11), whose dispose takes it off the registry.
 */
package unnamed

fun ApplyHook(kind: Int, tracker: SnapshotReadTracker): Handler2 =
    Handler2(kind.toByte()).also { it.tracker = tracker }

fun ApplyHandle(kind: Int, observer: Handler2): JobRef =
    JobRef(kind.toByte()).also { it.handler = observer }
