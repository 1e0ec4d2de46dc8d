/*
 * Composable bodies of lazy list footers. Kind 5 (the only kind built) ends the options a message
 * (ref1) offers: a button, enabled once an option is chosen (ctx), that confirms the choice into
 * confirmed (ref2). The body runs in the list's LazyItemScope, so invoke takes the scope, the
 * composer and the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FooterLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public Object ctx;
    public Object ref1;
    public Object ref2;

    public FooterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableCell chosen = (MutableCell) ctx;
        MutableCell confirmed = (MutableCell) ref2;
        Object choice = chosen.getValue();
        LayoutNode button = composer.startLeaf("Button");
        button.text = StringResources.stringResource(android.R.string.ok, composer);
        button.enabled = choice != null;
        button.onClick = () -> {
            confirmed.setValue(choice);
            return Unit.INSTANCE;
        };
        button.setModifier(Dimens.instance);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
