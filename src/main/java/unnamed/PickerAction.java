/*
 * Click actions of no argument that R8 merged into one class, by kind (the first commit's
 * LambdaDispatcher names it Sink, the name of CameraX's future callback, which it is not).
 * target and captured are what the action captured:
 * 17: the avatar button (LambdaDispatcher kind 6; target: the context, captured: the picker's
 *     shown state): it shows the picker.
 */
package unnamed;

import kotlin.Unit;

public final class PickerAction implements ComposeAction<Object> {
    public final byte kind;
    public Object target;
    public Object captured;

    public PickerAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                ((State) captured).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Logger.failNoBranch();
                return null;
        }
    }
}
