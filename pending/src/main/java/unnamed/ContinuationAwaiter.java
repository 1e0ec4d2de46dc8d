/*
 * Resumes a stored continuation from the state returned by m().M(), not from cause: an x30 state
 * resumes it with ResultUtils.z of its a field, any other state with ResultWrapper.a.
 */
package unnamed;

public final class ContinuationAwaiter extends AbstractAwaiter {
    public dc1 continuation;

    @Override
    public final boolean isCancellable() { return false; }

    @Override
    public final void resumeWithException(Throwable cause) {
        Object state = this.m().M();
        boolean z = state instanceof x30;
        dc1 continuation = this.continuation;
        if (z) {
            continuation.resumeWith(ResultUtils.z(((x30) state).a));
        } else {
            continuation.resumeWith(ResultWrapper.a(state));
        }
    }
}
