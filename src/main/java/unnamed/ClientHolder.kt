/*
 * The session under the name the ring's wake-locked follower (IncomingCallWakeLock) holds it by:
 * the MatrixSyncManager whose room the call rings in.
 */
package unnamed

typealias ClientHolder = MatrixSyncManager
