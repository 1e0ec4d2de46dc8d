/*
 * Clicks that only change a screen state, which the screen then answers (a dialog, a sheet). In
 * the user profile, kind 1 (remove from the room) and kind 2 (ban) put the moderation they ask for,
 * "kick" or "ban", into state, the profile's moderation target, which asks for the reason before
 * the membership changes. In the room details, first is the state that shows the dialog of the
 * row: the room name (4), the topic (5), leaving the room (6), inviting people (7), the
 * notification mode (8) and turning encryption on (10); the click opens it.
 */
package unnamed;

public final class StateAction implements ComposeAction {
    public State state;
    public MutableStateValue first;
    public final byte kind;

    public StateAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.state.setValue("kick");
                break;
            case 2:
                this.state.setValue("ban");
                break;
            default:
                this.first.setValue(Boolean.TRUE);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
