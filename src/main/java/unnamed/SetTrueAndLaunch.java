/*
 * Action that sets flag to true and then launches a SignInCoroutine in scope. The coroutine
 * receives the bridge, the list, the username, password, homeserver, remember-me and loading
 * states, both error handlers, and the flag itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetTrueAndLaunch implements ComposeAction {

    public Callback errorHandler;

    public ClientBridge owner;

    public CoroutineScope2 scope;

    public Function1 onErrorCallback;

    public State flag;

    public State usernameFlow;

    public State passwordFlow;

    public State homeserverFlow;

    public State rememberMeFlow;

    public MutableStringList dependency;

    public State loadingFlow;

    @Override
    public final Object invoke() {
        CoroutineScope2 coroutineScope = scope;
        State cookieStorage = flag;
        ClientBridge clientBridge = owner;
        MutableStringList mutableListOf = dependency;
        State flow = usernameFlow;
        State flow2 = passwordFlow;
        State flow3 = homeserverFlow;
        State flow4 = rememberMeFlow;
        State flow5 = loadingFlow;
        Function1 function1 = onErrorCallback;
        Callback callback = errorHandler;
        // The flag is set before launch is called, so it is already true before any of the
        // coroutine's code runs.
        cookieStorage.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(coroutineScope, null, null, new SignInCoroutine(clientBridge, mutableListOf, flow, flow2, flow3, flow4, flow5, function1, callback, cookieStorage), 3);
        return Unit.INSTANCE;
    }
}
