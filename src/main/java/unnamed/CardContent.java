/*
 * The location picker's send dialog's confirm button (MapScreens.showMapWithCard, kind 7): Send
 * hands the picked place (selection, a PlaceState) with the description typed under it (search)
 * to the picker's send (onAction, as a Pair of the Place and the text), and clears the selection
 * (state), so the dialog goes.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Pair;
import kotlin.Unit;

public final class CardContent implements BinaryFunction {
    public yx0 onAction;
    public MapSelection selection;
    public gy1 search;
    public gy1 state;
    public final byte kind;

    public CardContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            yx0 onAction = this.onAction;
            PlaceState picked = (PlaceState) selection;
            gy1 search = this.search;
            gy1 state = this.state;
            ComposeAction<Object> send = () -> {
                onAction.invoke(new Pair<>(picked.place, search.getValue()));
                state.setValue(null);
                return Unit.INSTANCE;
            };
            String label = StringResources.stringResource(R.string.send, composer);
            ChannelFactory.textButton(send, Dimens.instance, true, null, null, null, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                TextComposable.text(label, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, (Composer) c, 0, 0, 0x3FFC);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
