/*
 * The settingsDidChange slot of the NotificationSettingsDelegate vtable, through which Rust reports
 * changes of the notification settings: it is called with the listener's handle, no argument, a
 * pointer to the (unit) return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceNotificationSettingsDelegateMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
