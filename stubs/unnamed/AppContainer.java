/*
 * AppContainer is the app's R8-merged holder of its object graph; this file, part of the Compose stand-in, holds its Compose
 * foundation part: verticalScroll and rememberScrollState (also named rememberScroll). See
 * ScrollState. It also holds the app's own home list rows, which the R8 merge put in the same
 * holder: roomItem, a joined room (its avatar, name, the draft or the last message with its
 * sender, the unread count, and a button for the room's quick actions; a tap opens the room, and
 * the room open beside the list is drawn in the accent colour), and inviteItem, an invite (who sent
 * it, with Decline and Accept; a tap opens the room's invite bar).
 */
package unnamed;

import com.raldevex.chatctrl.ChatCtrlApp;
import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppContainer {
    private AppContainer() {
    }

    public static Modifier2 verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollState.scroll(modifier, state, Orientation.Vertical);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollState.remember(composer);
    }

    public static void roomItem(RoomSummary room, String draft, boolean selected, ComposeAction onOpen, ComposeAction onMenu,
            Composer composer, int changed) {
        ColorPalette colors = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        String preview;
        if (draft != null) {
            preview = StringResources.stringResource(R.string.draft, new Object[] {draft}, composer);
        } else if (room.lastMessage != null && room.lastSender != null && !room.isDm) {
            preview = room.lastSender + ": " + room.lastMessage;
        } else {
            preview = room.lastMessage;
        }
        long unread = room.unreadNotifications > 0 ? room.unreadNotifications : room.unreadMessages;
        boolean hasUnread = room.hasUnread();
        String roomOptions = StringResources.stringResource(R.string.room_options, composer);
        SurfaceCard.show(MotionUtils.clickable(PaddingModifiers.FILL_WIDTH, true, null, null, onOpen, 14), null,
                SurfaceColorHelper.colorsFor(selected ? colors.accentColor : colors.containerColor, composer), null, null,
                (Function3<Object, Object, Object, Object>) (column, c, ch) -> {
                    Composer inner = (Composer) c;
                    Intents.roomAvatar(44.0F, 3072, inner, null, room.name, room.avatarUrl, room.roomId);
                    TextComposable.text(room.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0, 131070);
                    inner.startReplaceGroup(preview != null ? 1 : 2);
                    if (preview != null) {
                        TextComposable.text(preview, null, colors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0,
                                131070);
                    }
                    inner.end(false);
                    inner.startReplaceGroup(hasUnread ? 1 : 2);
                    if (hasUnread) {
                        // A room marked unread by hand has no count to show, only the badge.
                        String count = unread > 0 ? Long.toString(unread) : "";
                        ControlComposables.Badge(null, null, null, colors.accentColor, (Function3<Object, Object, Object, Object>) (row, bc, bch) -> {
                            TextComposable.text(count, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) bc, 0, 0, 131070);
                            return Unit.INSTANCE;
                        }, inner, 0, 15);
                    }
                    inner.end(false);
                    Buttons.iconButton(onMenu, null, true, null, (Function2<Object, Object, Object>) (ic, ich) -> {
                        IconItem.icon(MaterialIcons.moreVert(), roomOptions, Dimens.instance, 0L, (Composer) ic, 0, 4);
                        return Unit.INSTANCE;
                    }, inner, 0, 14);
                    return Unit.INSTANCE;
                }, composer, 0, 8);
    }

    public static void inviteItem(RoomSummary room, ComposeAction onOpen, ComposeAction onDecline, ComposeAction onAccept, Composer composer,
            int changed) {
        String from = room.inviterName != null ? StringResources.stringResource(R.string.invited,
                new Object[] {room.inviterName, StringResources.stringResource(R.string.you_title, composer)}, composer) : null;
        String decline = StringResources.stringResource(R.string.decline, composer);
        String accept = StringResources.stringResource(R.string.accept, composer);
        SurfaceCard.show(MotionUtils.clickable(PaddingModifiers.FILL_WIDTH, true, null, null, onOpen, 14), null, null, null, null,
                (Function3<Object, Object, Object, Object>) (column, c, ch) -> {
                    Composer inner = (Composer) c;
                    Intents.roomAvatar(44.0F, 3072, inner, null, room.name, room.avatarUrl, room.roomId);
                    TextComposable.text(room.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0, 131070);
                    inner.startReplaceGroup(from != null ? 1 : 2);
                    if (from != null) {
                        TextComposable.text(from, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0, 131070);
                    }
                    inner.end(false);
                    Buttons.textButton("OutlinedButton", onDecline, null, true, BannerLambda.label(decline), inner, 6);
                    Buttons.button(onAccept, null, true, null, BannerLambda.label(accept), inner, 0, 14);
                    return Unit.INSTANCE;
                }, composer, 0, 8);
    }

    /** Takes the last node off a walk's stack; null when there is no stack or it is empty. */
    public static ModifierNode pop(NodeStack stack) {
        return stack == null || stack.size == 0 ? null : stack.removeLast();
    }

    public static s61 copyIcon() {
        return MaterialIcons.contentCopy();
    }

    /** The app's graph (ChatCtrlApp.instance.getGraph()), under the name MainActivity reads it by. Part of the app. */
    public static SessionController get() {
        return ChatCtrlApp.instance.getGraph();
    }

    /*
     * What the app was opened with (CurrentSettings), under the names the chat screen collects it
     * by: routeFlow a tapped notification's room, sectionFlow a Matrix room link (the room and its
     * via servers), roomFlow a Matrix user link's user id. Part of the app.
     */
    public static final StateFlowImpl routeFlow = CurrentSettings.roomIds;
    public static final StateFlowImpl sectionFlow = CurrentSettings.roomLinks;
    public static final StateFlowImpl roomFlow = CurrentSettings.userLinks;

    // ---- ComposeLambda2's names: the QR sign-in's scrolling column and the top bars' icons ----

    /** rememberScrollState() under the name the QR sign-in reads it by. */
    public static ScrollState density(Composer composer) {
        return rememberScrollState(composer);
    }

    /** verticalScroll(state) under the name the QR sign-in reads it by. */
    public static Modifier2 weight(Modifier modifier, ScrollState state) {
        return verticalScroll(modifier, state);
    }

    /** The sticker picker's add button (ComposeLambda2 kind 3). */
    public static final ComposableLambda ACTION_ICON = icon(-1045702111, MaterialIcons.emojiEmotions(), R.string.stickers_add_to_mine);

    /** The media viewer's save button (ComposeLambda2 kind 6). */
    public static final ComposableLambda PRIMARY_ICON = icon(-1045702112, MaterialIcons.insertDriveFile(), R.string.save_to_downloads);

    /** The media viewer's share button (ComposeLambda2 kind 6). */
    public static final ComposableLambda SECONDARY_ICON = icon(-1045702113, MaterialIcons.share(), R.string.share);

    /** An icon button's content: the icon, described by the text description. */
    private static ComposableLambda icon(int key, ImageVector vector, int description) {
        return new ComposableLambda(key, false, (Function2<Object, Object, Object>) (composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            IconItem.icon(vector, ResourceStrings.resolve(description, composer), Dimens.instance, 0L, composer, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** verticalScroll, as the settings screen's sections (NotificationSettingsContent) name it. */
    public static Modifier2 withDensity(Modifier modifier, ScrollState state) {
        return verticalScroll(modifier, state);
    }
}
