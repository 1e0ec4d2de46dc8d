/*
 * Stand-in for the Compose runtime's MutableLongState (mutableLongStateOf): a long held like a
 * mutable state, so reading it in composition and writing it elsewhere reruns the reader. The app
 * lock's PIN screens hold the lockout's end in one, under the names LongCounter, ErrorCounter,
 * LongValueHolder and LockoutHandler; update is its write. See SnapshotState.
 */
package unnamed;

public final class LongCounter implements ErrorCounter, LongValueHolder, LockoutHandler {
    private final SnapshotState state;

    public LongCounter(long value) {
        state = new SnapshotState(value);
    }

    public long getLongValue() {
        return (Long) state.getValue();
    }

    @Override
    public void update(long value) {
        state.setValue(value);
    }
}
