/*
 * The chat screen's overlay host's lambdas, chosen by kind: kind 3 composes the content the host
 * was given, inside the HostHolder it provides, and kind 4 is the host's restart block, which runs
 * ChatTabs.overlayHost again with that content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapperLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public ComposableBlock content;

    public WrapperLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 4) {
            ChatTabs.overlayHost(content, (Composer2) composer, StateFactory.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(composer, Integer.valueOf(0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
