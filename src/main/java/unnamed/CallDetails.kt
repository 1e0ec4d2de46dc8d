/*
 * The incoming call under the name the ring's wake-locked follower (IncomingCallWakeLock) holds it
 * by: the IncomingCall that the notifier built for the ring.
 */
package unnamed

typealias CallDetails = IncomingCall
