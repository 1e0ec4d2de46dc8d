/*
 * Part of the Compose runtime stand-in: the frame clock (MonotonicFrameClock) a recomposer's
 * runner hands its recompose loop, which waits on it for each frame. The runner only passes it
 * through (StickerSendCoroutine kind 10, RunnerBlock), so it is a type and nothing more here.
 */
package unnamed;

public interface FrameTicker {
}
