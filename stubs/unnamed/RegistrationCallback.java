/*
 * Stand-in for androidx.activity's platform back callback: when the window's back is invoked, the
 * dispatcher of the registration that owns it takes the back press.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class RegistrationCallback implements OnBackInvokedCallback {
    public BackCallbackRegistration owner;

    @Override
    public void onBackInvoked() {
        owner.backDispatcher.onBackPressed();
    }
}
