/*
 * A coroutine whose uncaught exceptions go to ErrorHelper.report with its context and always count
 * as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LoggingExceptionHandler extends AbstractCoroutine {
    @Override
    public final boolean handleException(Throwable exception) {
        ErrorHelper.report(this.context, exception);
        return true;
    }

    public LoggingExceptionHandler(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
