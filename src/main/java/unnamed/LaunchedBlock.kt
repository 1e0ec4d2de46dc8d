/*
 * LaunchedBlock, the name the security page and the sticker coroutines give the app's launched
 * blocks, is SessionConfig (one R8-merged class): kind 20 reads this device's session key into the
 * security page's state, kind 9 takes a sticker out of the user's pack, kind 0 is a text input
 * session's side job.
 */
package unnamed

typealias LaunchedBlock = SessionConfig
