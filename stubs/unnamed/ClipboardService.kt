/*
 * Stand-in for material3: one more name of SnackbarHostState, the one the room details hand their
 * copy actions, which tell there that a link was copied. See Callback.
 */
package unnamed

open class ClipboardService : MessageHost()
