/*
 * What NotificationSettingsCoroutine reads whether invites and mentions notify through: the
 * session (wrapper), whose notification settings it fetches. The screens' ClientBridge is one.
 */
package unnamed

interface NotificationSettingsSource {
    val wrapper: MatrixSyncManager
}
