/*
 * Click actions on the homeserver. Kind 12 is the account screen's homeserver row: it copies the
 * homeserver's address to the clipboard, as the row's copy icon (HomeserverTrailingLambda) says.
 * The row also hands it the screen's scope, the session holder and the server's name.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.raldevex.chatctrl.R;

import kotlin.Unit;

public final class HomeserverClickLambda implements wx0 {
    public final byte kind;
    public Context context;
    public AccountInfo account;
    public va0 scope;
    public SessionHolder session;
    public String serverName;

    public HomeserverClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.account_homeserver), account.homeserver));
        return Unit.INSTANCE;
    }
}
