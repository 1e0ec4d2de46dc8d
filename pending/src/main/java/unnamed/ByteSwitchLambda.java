/*
 * Two-argument composable lambda that renders either a header (kind 0) or a footer (any other
 * kind) from the same state and content fields, which must be set before invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ByteSwitchLambda implements SuspendFunction2 {
    public ComposableLambda content;
    public RoomContext state;
    public final byte kind;

    public ByteSwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    RoomContext state = this.state;
                    ComposableLambda content = this.content;
                    Composer2 composer = (Composer2) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposableParts.renderHeader(state, content, composer, ComposeFlags.makeKey(49));
                    return unit;
                }
            default:
                {
                    RoomContext state = this.state;
                    ComposableLambda content = this.content;
                    Composer2 composer = (Composer2) composerArg;
                    ((Integer) changedArg).getClass();
                    UiBuilders.renderFooter(state, content, composer, ComposeFlags.makeKey(49));
                    return unit;
                }
        }
    }
}
