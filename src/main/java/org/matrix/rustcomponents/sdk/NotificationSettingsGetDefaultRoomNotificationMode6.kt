/*
 * Decodes the returned RustBuffer into a RoomNotificationMode through
 * FfiConverterTypeRoomNotificationMode, as a one-argument function value.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsGetDefaultRoomNotificationMode6 : Function1<RustBuffer.ByValue, RoomNotificationMode> {
    override operator fun invoke(v: RustBuffer.ByValue) = 
    FfiConverterTypeRoomNotificationMode.INSTANCE.lift(v)
}
