/*
 * The fixed content of the banner row's secondary action (ComposableContentLambda kind 2): the
 * text button that puts the banner's step off, "Skip for now", the same label the device
 * verification offers its skip with (FlowOps.secondButtonContent), run in the button's RowScope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final Function3<Object, Object, Object, Object> ACTION_CONTENT = FlowOps.secondButtonContent;

    private ComposableSingletons() {
    }
}
