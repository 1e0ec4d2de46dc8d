/*
 * The session check's answer that the homeserver offers no call service (CallCheckUnavailable)
 * under the name a room's call start compares it with (CallSuspendTask, through
 * CallStarter.prepare).
 */
package unnamed

typealias Failure = CallCheckUnavailable
