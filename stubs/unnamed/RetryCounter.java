/*
 * Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf): an int held like a
 * mutable state, so reading it in composition and writing it elsewhere reruns the reader. See
 * SnapshotState.
 */
package unnamed;

public final class RetryCounter {
    private final SnapshotState state;

    public RetryCounter(int value) {
        state = new SnapshotState(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }

    /** The write as the PIN setup step makes it (its step after the current PIN was checked). */
    public void update(int value) {
        setIntValue(value);
    }

    /** The selected tab, as the media gallery's tab row reads it (LambdaDispatcher kind 25). */
    public int pageCount() {
        return getIntValue();
    }

    /** The read and write as the space join (ChatSuspendLambda kind 8) counts its joins. */
    public int get() {
        return getIntValue();
    }

    public void set(int value) {
        setIntValue(value);
    }

    /** The read and write as the sticker upload (addStickerPack) counts the pictures added. */
    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }

    /** The selected tab, as a room's media and files page reads it (ChatDetailsComposable). */
    public int currentIndex() {
        return getIntValue();
    }
}
