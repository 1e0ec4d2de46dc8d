/*
 * One of the names the code gives kotlinx.coroutines.flow.SharingCommand (START, STOP,
 * STOP_AND_RESET_REPLAY_CACHE), the command a sharing strategy gives a shared flow.
 */
package unnamed

typealias u13 = kotlinx.coroutines.flow.SharingCommand
