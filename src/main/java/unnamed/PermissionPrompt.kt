/*
 * Readies the app for a system permission dialog (prepare, before a permission request is shown):
 * the dialog pauses the screen and resuming from it must not count as coming back to a locked
 * app, so the resume time is marked as for any other short trip out (BiometricAuth).
 */
package unnamed

object PermissionPrompt {
    fun prepare() {
        BiometricAuth.markResumeTime()
    }
}
