/*
 * A click that hands a user id to the screen's callback: kind 1 is the profile's verify row, which
 * asks the screen to verify the user shown.
 */
package unnamed;

public final class CallbackWithId implements ComposeAction {
    public UserAction callback;
    public String userId;
    public final byte kind;

    public CallbackWithId(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.userId);
        return UnitValue.INSTANCE;
    }
}
