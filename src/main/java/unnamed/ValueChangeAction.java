/*
 * A text field's change handler, by kind: kind 14 is the link-device screen's check-code field,
 * which keeps the text typed in its cell (first).
 */
package unnamed;

public final class ValueChangeAction implements ValueCallback<Object, Object> {
    public final byte kind;
    public StateCell first;

    public ValueChangeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (this.kind != 14) {
            WhenGuards.noBranch();
            return null;
        }
        ((ValueState) this.first).setValue((String) text);
        return UnitValue.INSTANCE;
    }
}
