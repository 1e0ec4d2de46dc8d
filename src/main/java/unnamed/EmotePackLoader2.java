/*
 * The coroutine a directory row starts when it is tapped (see RoomSelectAction): it runs
 * roomPreviewLookup with the row's room, the server hints in state, the client, the action that
 * opens the joined room, the host that reports a failure and the state that marks the row as
 * opening, which the lookup clears when it ends. It is the block given to launch, invoked with
 * the scope and the caller's continuation, and the lookup suspends on that continuation.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.RoomDescription;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmotePackLoader2 implements Function2<Object, Object, Object> {
    private final MutableValueState state;
    private final ClientBridge repository;
    private final RoomDescription description;
    private final ValueAction callback;
    private final RoomDetails reporter;
    private final MutableValueState composerState;

    /** continuation is the one a suspending lambda is made with; launch gives it its own, so it is not kept. */
    public EmotePackLoader2(MutableValueState state, ClientBridge repository, RoomDescription description, ValueAction callback,
            RoomDetails reporter, MutableValueState composerState, Continuation continuation) {
        this.state = state;
        this.repository = repository;
        this.description = description;
        this.callback = callback;
        this.reporter = reporter;
        this.composerState = composerState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return EmotePackLoader2Kt.roomPreviewLookup((MutableState) state, repository, description, (Function1) callback, reporter,
                (MutableState) composerState, (Continuation) continuation);
    }
}
