/*
 * Restart blocks of the chat screen's bars, chosen by kind; each keeps the arguments of the call it
 * reruns. Kind 0 reruns ChatTabs.bottomBar with the same visibility, tab, action and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomBarRecompose implements Function2<Object, Object, Object> {
    public final byte kind;
    public boolean visible;
    public int selectedIndex;
    public UnaryAction onSelect;
    public ComposableBlock content;

    public BottomBarRecompose(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatTabs.bottomBar(visible, selectedIndex, onSelect, content, (Composer2) composer, StateFactory.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
