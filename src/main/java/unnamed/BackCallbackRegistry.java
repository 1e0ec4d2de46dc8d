/*
 * Connects back callbacks to a lifecycle and to an OnBackDispatcher that is created lazily from a
 * RegistryBuilder pointing back at this registry. addCallback wraps a record in a CallbackEntry,
 * registers it with the dispatcher, and ties it to the owner's lifecycle through an observer whose
 * handle is kept on the record.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class BackCallbackRegistry {
    public final Runnable onBackInvoked;
    public final LazyValue registryLazy;

    public BackCallbackRegistry(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
        RegistryBuilder builder = new RegistryBuilder((byte)5);
        builder.target = this;
        // Orders the builder's target store before the builder is published inside the LazyValue.
        VarHandle.storeStoreFence();
        this.registryLazy = new LazyValue(builder);
    }

    public final void addCallback(fj1 owner, CallbackRecord record) {
        hj1 lifecycleRegistry = owner.g();
        // An owner that is already DESTROYED gets nothing added, not even an entry on the record.
        if (lifecycleRegistry.c == LifecycleState.DESTROYED) {
            return;
        }
        OnBackPressedCallbackInfo callbackInfo = new OnBackPressedCallbackInfo(owner, record);
        boolean enabled = record.enabled;
        CallbackEntry e = new CallbackEntry();
        e.info = callbackInfo;
        e.enabled = enabled;
        e.record = record;
        e.attached = true;
        VarHandle.storeStoreFence();
        // The entry is added to the record and refreshed before dispatcher registration, and its
        // lifecycle handle is saved last.
        record.entries.add(e);
        e.refresh(false);
        OnBackDispatcher.register(this.getDispatcher(), e);
        LifecycleObserverEntry observerEntry = new LifecycleObserverEntry((byte)2);
        observerEntry.entry = e;
        observerEntry.lifecycle = lifecycleRegistry;
        VarHandle.storeStoreFence();
        lifecycleRegistry.a(observerEntry);
        CallbackHandle handle = new CallbackHandle();
        handle.lifecycle = lifecycleRegistry;
        handle.observer = observerEntry;
        VarHandle.storeStoreFence();
        record.handles.add(handle);
    }

    public final OnBackDispatcher getDispatcher() {
        return ((DispatcherHolder) this.registryLazy.getValue()).dispatcher;
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        // Installs two registrations on the same platform dispatcher, with 0 and 1000000 as their
        // second arguments.
        this.getDispatcher().install(new BackCallbackRegistration(dispatcher, 0), 1);
        this.getDispatcher().install(new BackCallbackRegistration(dispatcher, 1000000), 0);
    }
}
