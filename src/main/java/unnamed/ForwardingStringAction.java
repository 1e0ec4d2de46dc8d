/*
 * Adapts a one-argument callback into a call on one of two handlers held by the dispatch table,
 * passing the stored message together with the string argument. Id 0 picks the string handler, and
 * every other id picks the default handler.
 *
 * Kind 5, made with only its id and a Context, is instead the factory of the chat screen's
 * navigation controller, run with no argument.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingStringAction implements Function1, ComposeAction {
    public final byte id;
    public final DispatchTable holder;
    public final Message target;

    public ForwardingStringAction(DispatchTable dispatchTable, Message message, byte b) {
        this.id = b;
        this.holder = dispatchTable;
        this.target = message;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        Message message = this.target;
        DispatchTable dispatchTable = this.holder;
        // A non-String argument fails here with ClassCastException.
        String str = (String) obj;
        switch (b) {
            case 0:
                // A null string throws NullPointerException before any handler runs.
                str.getClass();
                dispatchTable.stringHandler.invoke(message, str);
                return unit;
            default:
                str.getClass();
                dispatchTable.defaultHandler.invoke(message, str);
                return unit;
        }
    }

    /** Kind 5, the chat screen's controller factory, builds for this Context. */
    public Context context;

    public ForwardingStringAction(byte b) {
        this(null, null, b);
    }

    /** Kind 5: the chat screen's navigation controller (rememberNavController's factory), for context. */
    @Override
    public final Object invoke() {
        return new RouteController(context);
    }
}
