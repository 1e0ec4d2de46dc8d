/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): a NotificationSettings'
 * native side: the account's push rules and room notification modes. Its functions are the
 * notifications part's; the Client's functions make it.
 */
package org.gallarel.rustcomponents.sdk

internal class NativeNotificationSettings(val client: NativeClient)
