/*
 * Click actions that open a web address in the browser. Kind 7 is the account screen's Manage
 * account row, which opens the server's account page.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class OpenUrlLambda implements wx0 {
    public final byte kind;
    public Context context;
    public String url;

    public OpenUrlLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intents.openUrl(context, url);
        return Unit.INSTANCE;
    }
}
