/*
 * Composable bodies of headers. Kind 1 is the body of the sign-in form's header card: the server
 * the form signs in to, and a Change button that runs callback (back to choosing a server). The
 * body runs in the card's ColumnScope, so invoke takes the scope, the composer and the changed
 * flags. Kind 0 is the first chip of a chooser (see ItemLambda), in a lazy list's item scope: All,
 * checked while no key is selected (ref1); a tap clears the choice through onSelect (ctx).
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;

public final class HeaderLambda implements ny0 {
    public final byte kind;
    public wx0 callback;
    public SignInOptions options;

    public HeaderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 0) {
            return allChip(composer, changed);
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier padding = dy.I(Dimens.instance, 16.0F);
            TextComposable.text(options.serverName, padding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    Commons.typography(composer).k, composer, 0, 0, 131070);
            th.n(callback, null, false, null, null, null, cb1.H(-2061327212, new ButtonLabel(R.string.change_server), composer),
                    composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public Object ctx;
    public Object ref1;

    private Object allChip(Composer composer, int changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) ctx;
        LayoutNode chip = composer.startLeaf("Chip");
        chip.text = StringResources.stringResource(R.string.filter_all, composer);
        chip.checked = ref1 == null ? Boolean.TRUE : null;
        chip.onClick = () -> {
            onSelect.invoke(null);
            return Unit.INSTANCE;
        };
        chip.setModifier(Dimens.instance);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
