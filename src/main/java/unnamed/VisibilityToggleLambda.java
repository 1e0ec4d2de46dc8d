/*
 * The password field's show/hide toggle, merged into one class by kind. Kind 14 is the field's
 * trailing content: an icon button whose click (kind 15) flips visibleState, which the field reads
 * to show the password or its bullets; kind 16 is the button's icon, described by what a click
 * does. Kinds 14 and 16 are composable bodies taking the composer and the changed flags; kind 15
 * is the click.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class VisibilityToggleLambda implements my0, wx0 {
    public final byte kind;
    public gy1 visibleState;

    public VisibilityToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visibleState.setValue(!(Boolean) visibleState.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        gy1 visible = visibleState;
        if (kind == 14) {
            boolean visibleChanged = composer.changed(visible);
            Object onClick = composer.rememberedValue();
            if (visibleChanged || onClick == EmptyMarker.EMPTY) {
                VisibilityToggleLambda toggle = new VisibilityToggleLambda((byte) 15);
                onClick = toggle;
                toggle.visibleState = visible;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onClick);
            }
            VisibilityToggleLambda icon = new VisibilityToggleLambda((byte) 16);
            icon.visibleState = visible;
            VarHandle.storeStoreFence();
            Buttons.iconButton((wx0) onClick, null, false, null, cb1.H(-1620233950, icon, composer), composer, 196608, 14);
        } else {
            String description = StringResources.stringResource(
                    (Boolean) visible.getValue() ? R.string.hide_password : R.string.show_password, composer);
            IconItem.icon(MaterialIcons.visibility(), description, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
