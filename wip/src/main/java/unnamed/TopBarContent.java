/*
 * Screens' top bars, chosen by kind. Kind 3 is the location picker's (MapScreens.showMapWithCard):
 * its close button (action) and the title "Location". Kind 24 is the map dialog's of a location
 * message (CallEntryAction kind 1): its close button (action) and its title (text).
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopBarContent implements BinaryFunction {
    public final byte kind;

    public TopBarContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String title = kind == 3 ? StringResources.stringResource(R.string.location, composer) : text;
            String close = StringResources.stringResource(R.string.back, composer);
            Buttons.iconButton((Function0) action, Dimens.instance, true, null, (BinaryFunction) (c, changed) -> {
                IconItem.icon(MaterialIcons.close(), close, Dimens.instance, 0L, (Composer) c, 0, 4);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            TextComposable.text(title, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0x3FFC);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Kinds 3 and 24 (the location picker, the map dialog).
    public Object action;
    public String text;
}
