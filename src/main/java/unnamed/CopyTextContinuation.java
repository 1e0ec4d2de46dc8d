/*
 * The click handler of the message sheet's copy_text item: the message's text goes to the
 * clipboard under the message label, and the sheet closes.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;
import kotlin.Unit;

public final class CopyTextContinuation implements wx0 {
    public final byte kind;
    public Context context;
    public String text;
    public gy1 sheetState;

    public CopyTextContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intents.copyToClipboard(context, context.getString(R.string.message), text, false);
        sheetState.setValue(null);
        return Unit.INSTANCE;
    }
}
