/*
 * UiKit is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose material3 part: the TextButton that
 * the location message's open action is drawn with. Its parameters are onClick, modifier, enabled, shape, colors,
 * border and content (a Function3 taking the button's RowScope); modifier is bit 1 of defaults and
 * enabled bit 2. See Buttons. Below it, the location dialog's other pieces that the holder keeps
 * (ChatDetailsComposable kind 0): collectAsState (the Compose runtime's, see SnapshotState), the
 * card's shape, and the contents of its three buttons, each made once: the map's recenter button
 * shows the pin, the position's open button a compass named after the location, and the button
 * under the card copies the place's link.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

public final class UiKit {
    private UiKit() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** flow.collectAsState(). See SnapshotState. */
    public static SnapshotState collectAsState(StateFlow flow, Composer composer) {
        return SnapshotState.collectAsState(flow, composer);
    }

    public static final Shape cardShape = Shape.rounded(16.0F);

    public static final ComposableLambda recenterContent = new ComposableLambda(-1017436195, false,
            (Function2<Object, Object, Object>) (composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // The button itself carries the recenter label.
                    Icons2.icon(MaterialIcons.locationOn(), null, Dimens.instance, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    public static final ComposableLambda locationActionContent = new ComposableLambda(-1017226915, false,
            (Function3<Object, Object, Object, Object>) (scope, composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 17) != 16)) {
                    Icons2.icon(MaterialIcons.explore(), ResourceStrings.resolve(R.string.location, composer), Dimens.instance, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    public static final ComposableLambda sendButtonContent = new ComposableLambda(-1016893667, false,
            (Function3<Object, Object, Object, Object>) (scope, composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 17) != 16)) {
                    Icons2.icon(MaterialIcons.contentCopy(), null, Dimens.instance, 0L, composer, 48, 12);
                    TextComposable.text(ResourceStrings.resolve(R.string.copy_link, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
