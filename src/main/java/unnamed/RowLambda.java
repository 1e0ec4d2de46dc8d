/*
 * Composable bodies of lazy list rows built from a list. Kind 2 (the only kind built) is one
 * choice among the options (ctx) a message (ref1, its chat's model ref4) offers: the option at the
 * index, shown checked while it is the chosen one (ref2); a tap chooses it. The body runs in the
 * list's LazyItemScope, so invoke takes the scope, the index, the composer and the changed flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class RowLambda implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public Object ctx;
    public Object ref1;
    public Object ref2;
    public Object ref4;

    public RowLambda(byte kind) {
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
        Object option = ((List) ctx).get((Integer) indexArg);
        MutableCell chosen = (MutableCell) ref2;
        LayoutNode row = composer.startLeaf("Chip");
        row.text = String.valueOf(option);
        row.checked = option.equals(chosen.getValue()) ? Boolean.TRUE : null;
        row.onClick = () -> {
            chosen.setValue(option);
            return Unit.INSTANCE;
        };
        row.setModifier(Dimens.instance);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
