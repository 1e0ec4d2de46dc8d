/*
 * ChannelFactory is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose part: the text-style buttons
 * of several screens (material3's TextButton, named iconButton, textButton and actionButton by
 * their callers) and collectAsState. The buttons take onClick, modifier, enabled, shape, colors,
 * border and content (a Function3 taking the button's RowScope); modifier is bit 1 of defaults and
 * enabled bit 2. See Buttons. It also holds the app's dispatch, which the R8 merge put in the same
 * holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void actionButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** flow.collectAsState(): see SnapshotState.collectAsState. */
    public static SnapshotState collectState(StateFlow flow, Composer composer) {
        return SnapshotState.collectAsState(flow, composer);
    }

    /**
     * The holder's app part: the send action of a composer that no screen in the tree builds. Its
     * one caller is SlashCommandHandler's kind 0, which nothing builds either (the room composer
     * builds the other kind), so what it sends, and through what session, can't be worked out;
     * it refuses rather than guess.
     */
    public static void dispatch(Session session, MutableValue replyFlow, MutableValue sendingFlow, CoroutineScope3 scope,
            MutableValue commands, SyncHolder syncHolder, SuspendAction pendingAction, MutableValue mentions, String text) {
        throw new UnsupportedOperationException("No composer in the tree sends through ChannelFactory.dispatch");
    }

    /**
     * What a shown text toolbar's session (ChannelCoroutine) waits on until the toolbar closes
     * (attachView, MultiTaskCoroutine): a rendezvous signal, as the compiled call asks for it
     * (capacity 0, every default taken, no handler), kept here as a deferred that the session
     * completes.
     */
    public static CompletableDeferred<Unit> create(int capacity, int defaults, Object onUndelivered) {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    public static s61 blockIcon() {
        return MaterialIcons.block();
    }

    /** Modifier.clip(shape), under this holder's name. See BackgroundElement. */
    public static Modifier2 clip(Modifier modifier, Shape shape) {
        return BackgroundElement.clip(modifier, shape);
    }

    /** The app's part: the attachment chips' poll (bar chart) icon, built on first use (ComposableContentLambda kind 3). */
    public static VectorIcon cachedBarChart;

    // The map screens' names (MapScreens): u, clip; B, RectangleShape; s, the icon of the location
    // picker's send dialog.

    public static Modifier2 u(Modifier modifier, ColorToken shape) {
        return clip(modifier, (Shape) shape);
    }

    public static final q52 B = Shape.RectangleShape;

    public static final ComposableContent s = new ComposableContent(-1491305420, false, (BinaryFunction) (c, changed) -> {
        IconItem.icon(AppIcons.locationIcon(), null, Dimens.instance, 0L, (Composer) c, 0, 4);
        return kotlin.Unit.INSTANCE;
    });

    // LambdaDispatcher's names: label, the description field's label on the location picker's
    // card; clearSlot and removeInvalidations, the slot table's part in removing and hiding a
    // group.

    public static final ComposableContent label = new ComposableContent(1431287346, false, (BinaryFunction) (c, changed) -> {
        TextComposable.text(CollectionSums.getString(com.raldevex.chatctrl.R.string.caption, (Composer2) c), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    });

    /** Empties the slot, holding data, of the group that table is removing. */
    public static void clearSlot(GroupWriter table, int slot, Object data) {
        table.clearSlot(slot, data);
    }

    /** Drops the invalidations of the groups at locations from (included) to to (excluded). */
    public static void removeInvalidations(java.util.List<Integer> invalidations, int from, int to) {
        invalidations.removeIf(location -> location >= from && location < to);
    }

    /** RectangleShape, the shape background takes when none is given (ChatSettingsLambda). */
    public static final q52 defaultShape = Shape.RectangleShape;
}
