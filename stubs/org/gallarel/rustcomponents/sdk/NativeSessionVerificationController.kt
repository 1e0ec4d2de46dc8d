/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): a
 * SessionVerificationController's native side: verifying this session with another one. Its
 * functions are the encryption part's; the Client's functions make it.
 */
package org.gallarel.rustcomponents.sdk

internal class NativeSessionVerificationController(val client: NativeClient)
