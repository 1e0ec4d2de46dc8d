/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of one
 * Room, the object that the bindings' Room wraps by handle: the room of that id as the client
 * sees it on the homeserver.
 */
package org.gallarel.rustcomponents.sdk

internal class NativeRoom(val client: NativeClient, val roomId: String)
