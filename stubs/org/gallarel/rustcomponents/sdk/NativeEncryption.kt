/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): an Encryption's native
 * side: the client's keys, backup, recovery and verification state. Its functions are the
 * encryption part's; the Client's functions make it.
 */
package org.gallarel.rustcomponents.sdk

internal class NativeEncryption(val client: NativeClient)
