/*
 * Part of the Compose stand-in: the name addStickerPack (VoicePlaybackCoroutine) gives
 * MutableIntState, the stand-in's RetryCounter, whose intValue it calls count.
 */
package unnamed

typealias CounterState = RetryCounter
