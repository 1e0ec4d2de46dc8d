/*
 * Composable bodies of CallActivity, picked by kind; activity is set before the body is stored.
 * Kinds 1 and 2 rerun the locked picture-in-picture screen and the starting screen from their
 * restart scopes. Kind 3 is the activity's content: it shows what callState says (the ringing
 * screen for the call that rings, the starting screen, the call page, the error page, the page
 * saying the server offers no calls), and a
 * picture-in-picture window over a locked app shows only the lock. While a start is pending it runs
 * the start (CallActivityTasks kind 3, held back while the app is locked), and while the call
 * starts it runs the start timeout (CallActivityTasks kind 6).
 */
package unnamed;

import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityComposable implements Function2<Object, Object, Unit> {
    public CallActivity activity;
    public final byte kind;

    public ActivityComposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        CallActivity callActivity = this.activity;
        switch (this.kind) {
            case 1:
                callActivity.LockedPipScreen(StateFactory.updateChangedFlags(1), composer);
                break;
            case 2:
                callActivity.StartingScreen(StateFactory.updateChangedFlags(1), composer);
                break;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content(callActivity, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    private static void content(CallActivity callActivity, Composer composer) {
        CallState state = callActivity.getCallState();
        boolean locked = !BiometricAuth.isUnlocked();
        Object request = callActivity.pendingRequest.getValue();
        // A start waits while the app is locked; unlocking changes the key and starts it.
        Effects.launchedEffect(request, locked, new CallActivityTasks((byte) 3, callActivity, locked), composer);
        if (callActivity.inPip.getValue() && locked) {
            composer.startReplaceGroup(1);
            callActivity.LockedPipScreen(0, composer);
            composer.endGroup(false);
        } else if (state == CallRinging.INSTANCE) {
            composer.startReplaceGroup(2);
            IncomingCall caller = CallManager.INSTANCE.ringingCall.state.getValue();
            if (caller == null) {
                caller = CallManager.INSTANCE.incomingCall.state.getValue();
            }
            if (caller != null) {
                callActivity.IncomingCallScreen(caller, locked, composer, 0);
            }
            composer.endGroup(false);
        } else if (state == CallStarting.INSTANCE) {
            composer.startReplaceGroup(3);
            Effects.launchedEffect(new CallActivityTasks((byte) 6, callActivity, false), composer, state);
            callActivity.StartingScreen(0, composer);
            composer.endGroup(false);
        } else if (state == CallActive.INSTANCE) {
            composer.startReplaceGroup(4);
            // The page is the activity's own WebView, made by the call setup.
            AndroidViews.androidView(context -> callActivity.webView, Sizes.fillMaxSize, null, composer, 0);
            composer.endGroup(false);
        } else if (state instanceof CallFailed) {
            composer.startReplaceGroup(5);
            callActivity.ErrorScreen(ResourceHelpers.string(R.string.call_error_generic, composer), ((CallFailed) state).message,
                    null, composer, 0, 4);
            composer.endGroup(false);
        } else if (state instanceof CallUnavailableState) {
            composer.startReplaceGroup(7);
            callActivity.ErrorScreen(ResourceHelpers.string(R.string.call_error_generic, composer),
                    callActivity.getString(R.string.call_unavailable, ((CallUnavailableState) state).serverName), null, composer, 0, 4);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(6);
            composer.endGroup(false);
        }
    }
}
