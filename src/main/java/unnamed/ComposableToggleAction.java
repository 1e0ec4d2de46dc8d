/*
 * Renders a ControlComposables.Switch whose checked state comes from a RoomInfo flag and whose
 * change callback is a RoomClickHandler bound to the stored RoomController. Variant 0 uses
 * favourite with handler variant 3, and every other variant uses lowPriority with handler variant 4. The handler
 * is cached through the composer. It is rebuilt only when h returns true for the controller or O
 * yields Empty.a, and the new one goes to j0 so later passes reuse it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableToggleAction implements SuspendFunction2 {
    public final byte variant;
    public RoomInfo first;
    public RoomController second;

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
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    RoomInfo state = this.first;
                    boolean checked = state.favourite;
                    RoomController controller = this.second;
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
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    RoomInfo state = this.first;
                    boolean checked = state.lowPriority;
                    RoomController controller = this.second;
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
