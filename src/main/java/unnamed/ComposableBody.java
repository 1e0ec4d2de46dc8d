/*
 * A composable slot of a text field. Kind 26, the only one the tree builds, is the recovery-key
 * field's trailing paste button (ComposableContentLambda kind 0): it puts the clipboard's text into
 * the field (state) and clears the error shown under it (errorState); a clipboard without text
 * leaves both as they are. Its icon is the "Paste" clipboard (ComposeLambda kind 5). The caller
 * fills the clipboard (scrollState) and the two states before it fences and remembers the lambda.
 */
package unnamed;

import android.content.ClipData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBody implements Function2<Object, Object, Object> {
    private static final ComposableContent PASTE_ICON = new ComposableContent(-146022521, false, new ComposeLambda((byte) 5));

    public final byte kind;
    public ScrollHolder scrollState;
    public ValueState state;
    public ValueState errorState;

    public ComposableBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Buttons.iconButton(this::paste, null, true, null, PASTE_ICON, composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object paste() {
        ClipData clip = scrollState.getClipboardManager().getPrimaryClip();
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
        if (text != null) {
            state.setValue(text.toString());
            errorState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
