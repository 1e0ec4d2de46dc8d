/*
 * The coroutine exception handler of the app's scopes, held as ErrorMessages.Companion: a failure
 * that nothing awaits is logged with the text the user would see for it and goes no further, so a
 * failed background task never ends the process. The byte is the tag R8 gives the classes it
 * merged into this one.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class Companion extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public Companion(byte tag) {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.w("ChatCtrl", ErrorMessages.toErrorMessage(exception), exception);
    }
}
