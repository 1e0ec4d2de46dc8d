/*
 * Told when the notification settings (the push rules) change on the server.
 */
package org.matrix.rustcomponents.sdk

interface NotificationSettingsDelegate {
    fun `settingsDidChange`()

    companion object
}
