/*
 * Where CallSuspendTask's room request hands the room it got (through RoomResults.handle). Nothing
 * in the tree builds that request, and its callers show nothing of this target but its type.
 */
package unnamed

interface ResultTarget
