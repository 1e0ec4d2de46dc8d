/*
 * Part of the Compose stand-in (Compose foundation, served only by Google's repository): a state
 * holding an offset that a gesture moves and an animation brings back. The code in the build only
 * passes it along (StickerSendCoroutine's label 14, which nothing builds), so nothing more of it
 * is written here.
 */
package unnamed;

public interface OffsetState {
    /** The offset now (SuspendStateLambda kind 8 springs it back to 0 from here). */
    float offset();

    /** Moves the offset to value, as each step of that animation does (AnimationStep kind 25). */
    void setOffset(float value);
}
