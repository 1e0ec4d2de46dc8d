/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): a SpaceService's native
 * side: the spaces the user is in and their rooms. Its functions are the spaces part's; the
 * Client's functions make it.
 */
package org.gallarel.rustcomponents.sdk

internal class NativeSpaceService(val client: NativeClient)
