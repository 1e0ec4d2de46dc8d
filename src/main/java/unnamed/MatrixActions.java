/*
 * Zero-argument actions that act on a stored `Context` and text. `kind` selects the action: copy
 * the text to the clipboard under a label from string resources, open a link built from the text,
 * or share the text. The clipboard label is resolved through the global `AppContext.context`,
 * while the copy itself uses the stored `context`.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;
import kotlin.Unit;

public final class MatrixActions implements ComposeAction {

    public Context context;
    public String text;

    /**
     * Selects the action run by `invoke`; the two-argument constructor fixes it to 3 (share).
     */
    public final byte kind;

    public MatrixActions(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String text = this.text;
                Object[] objArr = new Object[0];
                // The label is resolved from the shared `AppContext.context`, not from this
                // instance's `context`. When that global is still null, the method throws an
                // uninitialized-property exception naming `context` and copies nothing.
                Context context2 = AppContext.context;
                if (context2 != null) {
                    Intents.copyToClipboard(context, StringResources.getString(objArr, 0, context2, R.string.matrix_id), text, false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            case 1:
                // The text is appended unchanged to a fixed link prefix and the result is opened
                // with the stored context.
                Intents.openUrl(this.context, "https://matrix.to/#/".concat(this.text));
                return Unit.INSTANCE;
            case 2:
                Context context3 = this.context;
                String text2 = this.text;
                Object[] objArr2 = new Object[0];
                Context context4 = AppContext.context;
                if (context4 != null) {
                    Intents.copyToClipboard(context3, StringResources.getString(objArr2, 0, context4, R.string.address), text2, false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            case 3:
                Intents.share(this.context, this.text);
                return Unit.INSTANCE;
            case 4:
                Context context5 = this.context;
                String text3 = this.text;
                Object[] objArr3 = new Object[0];
                Context context6 = AppContext.context;
                if (context6 != null) {
                    // Only the recovery-key copy passes true as the final `copyToClipboard`
                    // argument; every other copy passes false.
                    Intents.copyToClipboard(context5, StringResources.getString(objArr3, 0, context6, R.string.recovery_key), text3, true);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            case 5:
                Context context7 = this.context;
                String text4 = this.text;
                Object[] objArr4 = new Object[0];
                Context context8 = AppContext.context;
                if (context8 != null) {
                    Intents.copyToClipboard(context7, StringResources.getString(objArr4, 0, context8, R.string.session_key), text4, false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            // Kind 6 and any kind above 6 behave exactly like kind 3 and share the text.
            case 6:
                Intents.share(this.context, this.text);
                return Unit.INSTANCE;
            default:
                Intents.share(this.context, this.text);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 3 through the byte constructor, then stores the context and text.
     */
    public MatrixActions(Context context, String str) {
        this((byte) 3);
        this.context = context;
        this.text = str;
    }
}
