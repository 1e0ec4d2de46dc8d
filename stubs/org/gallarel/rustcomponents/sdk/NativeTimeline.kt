/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * Timeline of a room, made by Room.timeline and Room.timelineWithConfiguration with the
 * configuration they were given (none for the room's live timeline). The timeline's own functions
 * belong to the timeline part, whose class this is.
 */
package org.gallarel.rustcomponents.sdk

internal class NativeTimeline(val room: NativeRoom, val configuration: TimelineConfiguration?)
