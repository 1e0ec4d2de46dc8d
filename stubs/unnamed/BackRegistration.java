/*
 * Stand-in for androidx.activity's tie of its back dispatcher to a platform back callback (see
 * BackCallbackRegistration): setRegistered registers the callback with the window or takes it off;
 * backDispatcher is the dispatcher the callback hands the back press to.
 */
package unnamed;

public abstract class BackRegistration {
    public OnBackDispatcher backDispatcher;

    public abstract void setRegistered(boolean registered);
}
