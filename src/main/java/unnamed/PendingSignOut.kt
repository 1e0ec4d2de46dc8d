/*
 * A sign-out that waits for the account password: the devices to sign out and the session of the
 * server's pending password step. SignOutTask puts it in the devices screen's auth dialog state
 * when the server asks for the password; the password submit (PinSubmitAction) sends both again.
 */
package unnamed

class PendingSignOut(val deviceIds: List<*>, val session: String)
