/*
 * Decodes the returned RustBuffer into a RoomNotificationSettings value through
 * FfiConverterTypeRoomNotificationSettings, as a one-argument function value.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsGetRoomNotificationSettings6 : Function1<RustBuffer.ByValue, RoomNotificationSettings> {
    override operator fun invoke(v: RustBuffer.ByValue) = 
    FfiConverterTypeRoomNotificationSettings.INSTANCE.lift(v)
}
