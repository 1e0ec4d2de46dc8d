/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): a NotificationClient's
 * native side: it fetches the event and room of one notification. Its functions are the
 * notifications part's; the Client's functions make it.
 */
package org.gallarel.rustcomponents.sdk

internal class NativeNotificationClient(val client: NativeClient)
