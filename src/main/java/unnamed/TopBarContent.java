/*
 * Screens' top bars, chosen by kind. Kind 17 is the settings screen's (NotificationSettings2): its
 * back button, which runs the caller's callback (onBack), and the title "Settings". Kind 3 is the
 * location picker's (MapScreens.showMapWithCard): its close button (action) and the title
 * "Location". Kind 24 is the map dialog's of a location message (CallEntryAction kind 1): its close
 * button (action) and its title (text).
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
            String back = StringResources.stringResource(R.string.back, composer);
            Buttons.iconButton((Function0) (kind == 17 ? onBack : action), Dimens.instance, true, null, (BinaryFunction) (c, changed) -> {
                IconItem.icon(MaterialIcons.close(), back, Dimens.instance, 0L, (Composer) c, 0, 4);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            String title = kind == 17 ? StringResources.stringResource(R.string.settings, composer)
                    : kind == 3 ? StringResources.stringResource(R.string.location, composer) : text;
            TextComposable.text(title, Dimens.instance, 0L, 0L, null, null, 0L,
                    null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0x3FFC);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Kind 17 (the settings screen).
    public Fn0 onBack;

    // Kinds 3 and 24 (the location picker, the map dialog).
    public Object action;
    public String text;
}
