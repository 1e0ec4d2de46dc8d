/*
 * The labels of the session verification screen's buttons (ComposeLambda2 kind 2), made once: a
 * button's content, run in its RowScope, is the label's text. ACCEPT and REJECT answer an incoming
 * request, CANCEL and CONFIRM answer the emoji comparison, DONE closes a verified session, and
 * RETRY (after a cancelled verification) and RETRY_ALT (after a failed one) go back, from where the
 * verification can be started again.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CallbackIds {
    public static final ComposableLambda ACCEPT = label(-1917364200, R.string.accept);
    public static final ComposableLambda REJECT = label(-1917364201, R.string.decline);
    public static final ComposableLambda CANCEL = label(-1917364202, R.string.lock_cancel);
    public static final ComposableLambda CONFIRM = label(-1917364203, R.string.verify_they_match);
    public static final ComposableLambda DONE = label(-1917364204, R.string.lock_done);
    public static final ComposableLambda RETRY = label(-1917364205, R.string.back);
    public static final ComposableLambda RETRY_ALT = label(-1917364206, R.string.back);

    private CallbackIds() {
    }

    private static ComposableLambda label(int key, int text) {
        return new ComposableLambda(key, false, (Function3<Object, Object, Object, Object>) (scope, composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                TextComposable.text(ResourceStrings.resolve(text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
