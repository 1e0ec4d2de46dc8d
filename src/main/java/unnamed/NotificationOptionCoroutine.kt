/*
 * The settings loader (VerificationStatusLoader.loadRoomNotification) builds the readers of the
 * two notification switches with the session alone: NotificationSettingsCoroutine of one argument
 * is its variant 0, whether invites notify, and NotificationOptionCoroutine its variant 1, whether
 * mentions notify.
 */
package unnamed

fun NotificationSettingsCoroutine(source: NotificationSettingsSource): NotificationSettingsCoroutine =
    NotificationSettingsCoroutine(source, 0)

fun NotificationOptionCoroutine(source: NotificationSettingsSource): NotificationSettingsCoroutine =
    NotificationSettingsCoroutine(source, 1)
