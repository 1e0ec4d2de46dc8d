/*
 * The home list's filters item: the search field over the chats, then one chip per RoomFilter
 * (the invites chip counts the invites, selectedFilter of them; see InvitesTitleLambda), the chip
 * of filter selected, and the sort toggle. Typing sets searchQuery, a chip sets roomFilter, and
 * the toggle flips sortOrder between most recent first (false) and by name (true).
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FiltersLayout implements Function3<Object, Object, Object, Object> {
    public RoomFilter filter;
    public int selectedFilter;
    public State roomFilter;
    public State searchQuery;
    public State sortOrder;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        State searchQuery = this.searchQuery;
        State roomFilter = this.roomFilter;
        State sortOrder = this.sortOrder;
        String searchLabel = StringResources.stringResource(R.string.search_chats, composer);
        ControlComposables.textField((String) searchQuery.getValue(), (Function1<Object, Object>) text -> {
            searchQuery.setValue(text);
            return Unit.INSTANCE;
        }, PaddingModifiers.fillMaxWidth, true, null, (Function2<Object, Object, Object>) (c, ch) -> {
            TextComposable.text(searchLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        }, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, composer, 0, 0, 0);
        for (RoomFilter each : RoomFilter.values()) {
            composer.startReplaceGroup(each.ordinal());
            InvitesTitleLambda title = new InvitesTitleLambda();
            title.tab = each;
            title.count = selectedFilter;
            LayoutNode chip = composer.startLeaf("Chip");
            chip.onClick = () -> {
                roomFilter.setValue(each);
                return Unit.INSTANCE;
            };
            chip.checked = each == filter ? Boolean.TRUE : null;
            chip.setModifier(Dimens.instance);
            title.invoke(composer, 0);
            composer.endNode();
            composer.end(false);
        }
        boolean byName = (Boolean) sortOrder.getValue();
        LayoutNode toggle = composer.startLeaf("Switch");
        toggle.label = StringResources.stringResource(R.string.sort_by_name, composer);
        toggle.checked = byName;
        toggle.onToggle = (Function1<Object, Object>) checked -> {
            sortOrder.setValue(checked);
            return Unit.INSTANCE;
        };
        toggle.setModifier(Dimens.instance);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
