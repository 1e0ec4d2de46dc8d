/*
 * Starts a sign-out task: clears loading, reads the current value of valueState and launches
 * SignOutTask with the use case, pins, pin, reporter, context and the state flows it reports to.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;

public final class PinSubmitAction implements CoroutineScope4 {
    public MutableStateFlow loading;
    public MutableStateFlow valueState;
    public CoroutineScope3 scope;
    public DeviceDeleteUseCase useCase;
    public Callback reporter;
    public Context context;
    public MutableStateFlow errorState;
    public MutableStateFlow successState;
    public List pins;
    public String pin;

    @Override
    public final Object invoke() {
        List pins = this.pins;
        String pin = this.pin;
        MutableStateFlow loading = this.loading;
        StateValue valueState = this.valueState;
        CoroutineScope3 scope = this.scope;
        DeviceDeleteUseCase useCase = this.useCase;
        Callback reporter = this.reporter;
        Context context = this.context;
        MutableStateFlow errorState = this.errorState;
        MutableStateFlow successState = this.successState;
        // loading is set to null here, not to a Boolean.
        loading.setValue(null);
        // The value is read once at invoke time and passed to the task.
        String value = (String) valueState.getValue();
        Async.launch(scope, null, null, new SignOutTask(useCase, pins, value, pin, reporter, context, scope, errorState, successState, loading), 3);
        return Unit.INSTANCE;
    }
}
