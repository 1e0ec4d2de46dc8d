/*
 * The session check's answer that calls are possible (CallCheckAllowed) under the name a room's
 * call start reads it by (CallSuspendTask, through CallStarter.prepare).
 */
package unnamed

typealias SyncJob = CallCheckAllowed
