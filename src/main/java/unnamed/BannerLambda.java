/*
 * Banners of the home list, each the content of one lazy item (its LazyItemScope, the composer and
 * the changed flags). Kind 3 says that notifications are blocked: Allow asks for the notification
 * permission through the requester in extra, and Settings opens the app's notification settings
 * (host is the Context, target the NotificationAccess). Kind 4 is the empty list: host is the
 * RoomFilter in use, extra the state of the search text and target the state of the chosen filter;
 * with no filter and no search it says there are no chats yet, otherwise that none match, and
 * Clear puts the filter back to every chat and empties the search. card is the banner layout that
 * the home list's banners share: an icon, a title, a text and up to two actions.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.notify.NotificationAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BannerLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public Object host;
    public Object extra;
    public Object target;

    public BannerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            Context context = (Context) host;
            PermissionRequester requester = (PermissionRequester) extra;
            NotificationAccess access = (NotificationAccess) target;
            card(composer, MaterialIcons.notifications(), StringResources.stringResource(R.string.notifications_permission_needed, composer),
                    StringResources.stringResource(R.string.notifications_blocked_body, composer),
                    StringResources.stringResource(R.string.warn_allow, composer),
                    () -> {
                        requester.request("android.permission.POST_NOTIFICATIONS");
                        return Unit.INSTANCE;
                    },
                    StringResources.stringResource(R.string.settings, composer),
                    () -> {
                        access.openSettings(context);
                        return Unit.INSTANCE;
                    });
        } else {
            RoomFilter filter = (RoomFilter) host;
            State searchText = (State) extra;
            State chosenFilter = (State) target;
            String search = (String) searchText.getValue();
            boolean narrowed = filter != RoomFilter.ALL || (search != null && !search.isEmpty());
            composer.startReplaceGroup(narrowed ? 1 : 2);
            if (narrowed) {
                card(composer, MaterialIcons.search(), StringResources.stringResource(R.string.no_chats_match, composer), null,
                        StringResources.stringResource(R.string.clear, composer),
                        () -> {
                            chosenFilter.setValue(RoomFilter.ALL);
                            searchText.setValue("");
                            return Unit.INSTANCE;
                        },
                        null, null);
            } else {
                card(composer, MaterialIcons.chatBubbleOutline(), StringResources.stringResource(R.string.no_chats_yet, composer), null,
                        null, null, null, null);
            }
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    /** A banner card: icon, title, optional text, and the actions that are given. */
    static void card(Composer composer, ImageVector icon, String title, String text, String actionLabel, Function0 action,
            String secondLabel, Function0 secondAction) {
        Cards.card(PaddingModifiers.fillMaxWidth, null, null, null, null, (Function3<Object, Object, Object, Object>) (column, c, ch) -> {
            Composer inner = (Composer) c;
            IconItem.icon(icon, null, Dimens.instance, 0L, inner, 0, 4);
            TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
            inner.startReplaceGroup(text != null ? 1 : 2);
            if (text != null) {
                TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
            }
            inner.end(false);
            inner.startReplaceGroup(action != null ? 1 : 2);
            if (action != null) {
                Buttons.button(action, null, true, null, label(actionLabel), inner, 0, 14);
            }
            inner.end(false);
            inner.startReplaceGroup(secondAction != null ? 1 : 2);
            if (secondAction != null) {
                Buttons.textButton("TextButton", secondAction, null, true, label(secondLabel), inner, 6);
            }
            inner.end(false);
            return Unit.INSTANCE;
        }, composer, 0, 30);
    }

    /** A button's label: its text, run in the button's RowScope. */
    static Function3<Object, Object, Object, Object> label(String text) {
        return (row, c, ch) -> {
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
