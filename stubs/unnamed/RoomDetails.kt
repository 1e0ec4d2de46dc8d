/*
 * Stand-in for material3: the name of SnackbarHostState that the directory's room rows hand to the
 * room lookup, which reports a failure on it. See ErrorReporter.
 */
package unnamed

open class RoomDetails : ErrorReporter()
