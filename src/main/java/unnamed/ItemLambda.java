/*
 * Composable bodies of lazy list items built from a list. Kind 0 (the only kind built) is one chip
 * of a chooser: the chip of the key at the index in keys (ctx), labelled with what map (ref1)
 * holds for it, or the key when it holds nothing; it shows checked while it is the selected key
 * (ref3), a tap chooses it through onSelect (ref2), and its action button hands it to onAction
 * (ref4). The body runs in the list's LazyItemScope, so invoke takes the scope, the index, the
 * composer and the changed flags.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemLambda implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public Object ctx;
    public Object ref1;
    public Object ref2;
    public Object ref3;
    public Object ref4;

    public ItemLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String key = (String) ((List) ctx).get((Integer) indexArg);
        Object label = ((Map) ref1).get(key);
        Function1 onSelect = (Function1) ref2;
        Function1 onAction = (Function1) ref4;
        LayoutNode chip = composer.startLeaf("Chip");
        chip.text = label != null ? label.toString() : key;
        chip.checked = key.equals(ref3) ? Boolean.TRUE : null;
        chip.onClick = () -> {
            onSelect.invoke(key);
            return Unit.INSTANCE;
        };
        chip.setModifier(Dimens.instance);
        composer.endNode();
        LayoutNode action = composer.startLeaf("IconButton");
        action.contentDescription = chip.text;
        action.onClick = () -> {
            onAction.invoke(key);
            return Unit.INSTANCE;
        };
        action.setModifier(Dimens.instance);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
