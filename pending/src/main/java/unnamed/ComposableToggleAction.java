/*
 * Renders a ControlComposables.Switch whose checked state comes from a PinnedState flag and whose
 * change callback is a RoomClickHandler bound to the stored RoomController. Variant 0 uses field i
 * with handler variant 3, and every other variant uses field j with handler variant 4. The handler
 * is cached through the composer. It is rebuilt only when h returns true for the controller or O
 * yields Empty.a, and the new one goes to j0 so later passes reuse it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableToggleAction implements SuspendFunction2 {
    public final byte variant;
    public PinnedState pinnedState;
    public RoomController roomController;

    public ComposableToggleAction(byte n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function1 roomClickHandler;
        switch (this.variant) {
            case 0: {
                Composer2 composer = (Composer2) p0;
                int flags = ((Integer) p1).intValue();
                // The second argument's low two bits decide the branch; for example flags 2 gives
                // R(0, false), and when R returns false the content is skipped through U.
                if (com.raldevex.chatctrl.R(flags & 1, (flags & 3) != 2)) {
                    PinnedState state = this.pinnedState;
                    boolean checked = state.i;
                    RoomController controller = this.roomController;
                    boolean changed = composer.h(controller);
                    Object value = composer.O();
                    if (changed || value == Empty.a) {
                        RoomClickHandler handler = new RoomClickHandler((byte) 3);
                        handler.y = controller;
                        // The fence orders the write of the controller into the handler before the
                        // handler is published to the composer and the Switch.
                        VarHandle.storeStoreFence();
                        composer.j0(handler);
                        value = handler;
                    }
                    roomClickHandler = (Function1) value;
                    ControlComposables.Switch(checked, roomClickHandler, null, false, composer, 0, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2) p0;
                int flags = ((Integer) p1).intValue();
                if (com.raldevex.chatctrl.R(flags & 1, (flags & 3) != 2)) {
                    PinnedState state = this.pinnedState;
                    boolean checked = state.j;
                    RoomController controller = this.roomController;
                    boolean changed = composer.h(controller);
                    Object value = composer.O();
                    if (changed || value == Empty.a) {
                        RoomClickHandler handler = new RoomClickHandler((byte) 4);
                        handler.y = controller;
                        VarHandle.storeStoreFence();
                        composer.j0(handler);
                        value = handler;
                    }
                    roomClickHandler = (Function1) value;
                    ControlComposables.Switch(checked, roomClickHandler, null, false, composer, 0, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
