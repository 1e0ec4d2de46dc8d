/*
 * The options CallSuspendTask's call launch (CallSetup.launch) and SsoLaunchCoroutine's screen
 * opening launch with. Nothing in the tree builds either, and their callers show nothing of the
 * options but their type.
 */
package unnamed

interface LaunchOptions
