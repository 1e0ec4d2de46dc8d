/*
 * The chat screen's tab items, as its rail (RailContentLambda) and its bottom bar (BottomBarLambda)
 * both show them: one item per entry of ChatTabs.tabs, in that order, each with its icon (the
 * selected one when it is the tab shown) and its label; a tap gives the tab's index to onSelect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class TabItems {
    private TabItems() {
    }

    static void items(int selectedIndex, Function1 onSelect, Composer composer) {
        for (int i = 0; i < ChatTabs.tabs.size(); i++) {
            TabState tab = ((TabEntry) ChatTabs.tabs.get(i)).state;
            boolean selected = i == selectedIndex;
            int index = i;
            String label = CollectionSums.stringResource(tab.labelRes, composer);
            Function2 icon = (c, f) -> {
                IconItem.icon(selected ? tab.selectedIcon : tab.unselectedIcon, null, Dimens.instance, 0L, (Composer) c, 0, 4);
                return Unit.INSTANCE;
            };
            Function2 text = (c, f) -> {
                TextComposable.text(label, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0x3FFE);
                return Unit.INSTANCE;
            };
            composer.startReplaceGroup(i);
            NavigationItems.navigationItem(selected, () -> onSelect.invoke(index), icon, null, true, text, true, null, composer, 0);
            composer.endGroup(false);
        }
    }
}
