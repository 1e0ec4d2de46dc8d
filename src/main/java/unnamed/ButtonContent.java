/*
 * The location picker's send dialog's dismiss button (MapScreens.showMapWithCard, kind 11): a text
 * button labelled with the system's Cancel that clears the selection (state), as the dialog's own
 * dismiss does.
 */
package unnamed;

import android.content.res.Resources;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class ButtonContent implements BinaryFunction {
    public gy1 state;
    public final byte kind;

    public ButtonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SearchHolder dismiss = new SearchHolder((byte) 6);
            dismiss.state = state;
            VarHandle.storeStoreFence();
            String label = Resources.getSystem().getString(android.R.string.cancel);
            ChannelFactory.textButton(dismiss, Dimens.instance, true, null, null, null, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                TextComposable.text(label, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, (Composer) c, 0, 0, 0x3FFC);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
