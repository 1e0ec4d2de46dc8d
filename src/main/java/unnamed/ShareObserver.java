/*
 * Ties a coroutine to lifecycle events: the configured start event launches an ActionCoroutine in
 * scope and keeps its job in holder, the stop event hands that job to d and clears the holder, and
 * ON_DESTROY resumes the stored continuation with ym3.a.
 */
package unnamed;

public final class ShareObserver implements LifecycleDisposable {
    public LifecycleEvent startEvent, stopEvent;
    public sx continuation;
    public CoroutineScope2 scope;
    public DeferredJob config;
    public SessionConfig options;
    public ValueHolder2 holder;

    // Launches the job on the start event, cancels it on the stop event and resumes the continuation on destroy.
    @Override
    public final void onStateChanged(fj1 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        ValueHolder2 holder = this.holder;
        if (lifecycleEvent == this.startEvent) {
            holder.value = CoroutineLauncher.I(this.scope, null, null, new ActionCoroutine(this.config, this.options, null, (byte) 8), 3);
            return;
        }
        if (lifecycleEvent == this.stopEvent) {
            CoroutineJob coroutineJob = (CoroutineJob) holder.value;
            if (coroutineJob != null) {
                coroutineJob.d(null);
            }
            // Clearing the holder means a second stop event finds null and skips the call to d.
            holder.value = null;
        }
        // Not an else branch: if stopEvent is ON_DESTROY, the job step runs first and the
        // continuation is resumed in the same call.
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.continuation.resumeWith(ym3.a);
        }
    }
}
