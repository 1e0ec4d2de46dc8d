/*
 * Registers or unregisters one RegistrationCallback with a platform OnBackInvokedDispatcher at a
 * fixed priority. The registered flag records the current state, so repeated calls with the same
 * value do nothing. The callback is created once in the constructor and points back at this
 * registration.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class BackCallbackRegistration extends BackRegistration {
    public final RegistrationCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final int priority;

    public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        RegistrationCallback registrationCallback = new RegistrationCallback();
        registrationCallback.owner = this;
        // The fence orders the owner write before the callback is published, so a reader of
        // callback sees its owner already set.
        VarHandle.storeStoreFence();
        this.callback = registrationCallback;
    }

    @Override
    public final void setRegistered(boolean enabled) {
        boolean wasRegistered = this.registered;
        RegistrationCallback registrationCallback = this.callback;
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        if (enabled) {
            if (wasRegistered) {
                return;
            }
            onBackInvokedDispatcher.registerOnBackInvokedCallback(this.priority, registrationCallback);
            this.registered = true;
            return;
        }
        if (wasRegistered) {
            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(registrationCallback);
            this.registered = false;
        }
    }
}
