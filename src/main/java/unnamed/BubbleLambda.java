/*
 * The content of a lazy row, given the row's LazyListScope. Kind 1, the only one the tree builds, is
 * the bubbles setting's row of styles (ComposableContentLambda kind 1): one item per BubbleStyle,
 * a chip named by the style, checked for the style in use (bubbleType), whose click hands the style
 * to onAction. message and its reply, with the bubble's callbacks (dispatch, onLongPress), are the
 * samples a style's bubbles would show; the bubble composable is the room screen's
 * (Analytics.ChatBubble) and not in the build, so the row names the styles.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BubbleLambda implements ValueCallback<Object, Object> {
    public final byte kind;
    public BubbleType bubbleType;
    public ValueCallback onAction;
    public ComposeAction onLongPress;
    public ChatMessage message;
    public DispatchTable dispatch;
    public ChatMessage reply;

    public BubbleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listScope) {
        LazyListScope list = (LazyListScope) listScope;
        for (BubbleStyle style : BubbleStyle.values()) {
            Function3<Object, Object, Object, Object> chip = (itemScope, composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                ControlComposables.selectableChip(style.displayName(), () -> onAction.invoke(style), null, style == bubbleType,
                        composer, 0);
                return Unit.INSTANCE;
            };
            list.item(style.name(), null, chip);
        }
        return Unit.INSTANCE;
    }
}
