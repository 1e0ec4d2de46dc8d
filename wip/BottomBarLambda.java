/*
 * The chat screen's narrow layout (kind 0), composed inside the locals the bottom bar provides
 * (ChatTabs.bottomBar): the screen's content, and under it, while visible, the bottom bar with the
 * tabs, the one shown (selectedIndex) selected, a tap giving the tab's index to onSelect. The bar's
 * state, the density and the offset cell are how the bar would move out of view as the content
 * scrolls; nothing is laid out or scrolled here, so the bar is either shown or not.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomBarLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public ProvidedState state;
    public Density2 density;
    public ComposableBlock content;
    public ValueCell offsetCell;
    public boolean visible;
    public int selectedIndex;
    public UnaryAction onSelect;

    public BottomBarLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        content.invoke(composer, Integer.valueOf(0));
        composer.startReplaceGroup(visible ? 1 : 2);
        if (visible) {
            int selected = selectedIndex;
            UnaryAction select = onSelect;
            Function3 items = (scope, c, f) -> {
                TabItems.items(selected, select, (Composer) c);
                return Unit.INSTANCE;
            };
            NavigationItems.bar(null, items, composer, 0);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
