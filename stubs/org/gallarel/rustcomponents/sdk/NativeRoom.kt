/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * Room, one room of a client's homeserver, by its id.
 */
package org.gallarel.rustcomponents.sdk

internal class NativeRoom(val client: NativeClient, val roomId: String)
