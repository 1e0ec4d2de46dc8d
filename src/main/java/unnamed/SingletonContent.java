/*
 * The fixed pieces of content of the new-room form, which never change and so are made once and
 * kept in cb1 (kind 0 the name field's label, 1 the topic field's label, 2 the address field's
 * label, 3 the "#" an address starts with, 4 the remove icon on an invitee and 5 the invite
 * button's icon and text, which run in the button's RowScope).
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SingletonContent implements Function2, Function3 {
    public final byte kind;

    public SingletonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                text(a01.I(R.string.room_name, composer), composer);
                break;
            case 1:
                text(a01.I(R.string.topic, composer), composer);
                break;
            case 2:
                text(a01.I(R.string.address, composer), composer);
                break;
            case 3:
                text("#", composer);
                break;
            default:
                IconItem.icon(MaterialIcons.close(), a01.I(R.string.remove, composer), Dimens.instance, 0L, composer, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            IconItem.icon(MaterialIcons.personAdd(), null, Dimens.instance, 0L, composer, 0, 0);
            text(a01.I(R.string.invite, composer), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void text(String text, Composer composer) {
        TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
