/*
 * Stand-in for the Compose scope that IncomingCallWakeLock's element tracking (kind 0, which
 * nothing in the tree builds) runs in; the tracking only hands it to its session's action, so it
 * declares nothing.
 */
package unnamed

interface HandlerScope
