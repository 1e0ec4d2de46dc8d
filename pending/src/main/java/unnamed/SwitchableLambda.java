/*
 * Runs one of three composable calls, chosen by the kind byte fixed at construction, using values
 * placed in the public fields beforehand. Kind 0 calls IoUtils.settingItem, kind 1 calls
 * CallController.callEntry, and every other kind calls ControlComposables.controlRow. The first
 * argument is always passed on as the Composer2. The second must be a non-null Integer; it is cast
 * and null-checked but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchableLambda implements SuspendFunction2 {

    public boolean capturedFlag;
    public Modifier2 capturedModifier;
    public Object capturedValue;
    public AnyFunction capturedState;
    public int capturedInt;

    /**
     * Picks the branch in invoke. The caller must fill the fields that branch casts, or the cast
     * throws ClassCastException.
     */
    public final byte kind;

    public SwitchableLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Modifier2 modifier = capturedModifier;
                Setting setting = (Setting) capturedValue;
                boolean flag = capturedFlag;
                Tokens content = (Tokens) capturedState;
                int changed = this.capturedInt;
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                // Bit 0 is ORed into capturedInt before updateChangedFlags. Kind 1 instead passes
                // the constant 1 and uses capturedInt as its number argument.
                IoUtils.settingItem(modifier, setting, flag, content, composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
            }
            case 1: {
                String text = (String) capturedValue;
                int number = this.capturedInt;
                boolean flag = capturedFlag;
                Modifier2 modifier = capturedModifier;
                Function1 callback = (Function1) capturedState;
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                CallController.callEntry(text, number, flag, modifier, callback, composer, StateFactory.updateChangedFlags(1));
                return unit;
            }
            default: {
                boolean flag = capturedFlag;
                ComposeAction action = (ComposeAction) capturedValue;
                Modifier2 modifier = capturedModifier;
                Tokens content = (Tokens) capturedState;
                int changed = this.capturedInt;
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ControlComposables.controlRow(flag, action, modifier, content, composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }
}
