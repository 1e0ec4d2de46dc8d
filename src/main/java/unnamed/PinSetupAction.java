/*
 * Runs one step of PIN setup, chosen by attemptCount. Step 0 launches PinVerifyAction for the
 * entered PIN. Step 1 checks a new PIN's strength and moves it into confirmPinState. Any later
 * step compares the confirmation with it and launches SaveLockRoutine. Nothing runs while loading
 * is true or failureCount is positive, and loading is set true before each launch.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PinSetupAction extends FunctionReferenceImpl implements Function0 {
    public final CoroutineScope3 scope;
    public final Context context;
    public final MutableStateFlow loading;
    public final LongCounter failureCount;
    public final RetryCounter attemptCount;
    public final MutableStateFlow pinState;
    public final boolean requireCurrent;
    public final AppLockVault vault;
    public final MutableStateFlow confirmState;
    public final Function2 lockVault;
    public final FeedbackPerformer onComplete;
    public final ListenerBinding animatable;
    public final MutableStateFlow confirmPinState;

    public PinSetupAction(CoroutineScope3 scope, Context context, MutableStateFlow loading, LongCounter failureCount, RetryCounter attemptCount, MutableStateFlow pinState, boolean requireCurrent, AppLockVault vault, MutableStateFlow confirmState, Function2 lockVault, FeedbackPerformer onComplete, ListenerBinding animatable, MutableStateFlow confirmPinState) {
        super(0, CloseHelper.class, "next", "PinSetupScreen$next(Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;ZLcom/raldevex/chatctrl/data/lock/LockVault;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function2;Landroidx/compose/ui/hapticfeedback/HapticFeedback;Landroidx/compose/animation/core/Animatable;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = scope;
        this.context = context;
        this.loading = loading;
        this.failureCount = failureCount;
        this.attemptCount = attemptCount;
        this.pinState = pinState;
        this.requireCurrent = requireCurrent;
        this.vault = vault;
        this.confirmState = confirmState;
        this.lockVault = lockVault;
        this.onComplete = onComplete;
        this.animatable = animatable;
        this.confirmPinState = confirmPinState;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow loading = this.loading;
        if (!((Boolean) loading.getValue()).booleanValue()) {
            LongCounter failureCount = this.failureCount;
            // A positive failureCount blocks all steps.
            if (failureCount.getLongValue() <= 0) {
                RetryCounter attemptCount = this.attemptCount;
                int step = attemptCount.getIntValue();
                CoroutineScope3 scope = this.scope;
                Context context = this.context;
                MutableStateFlow pinState = this.pinState;
                MutableStateFlow confirmState = this.confirmState;
                Function2 lockVault = this.lockVault;
                FeedbackPerformer onComplete = this.onComplete;
                ListenerBinding animatable = this.animatable;
                // Steps 0 and 1 need at least 6 characters, so shorter input does nothing; later
                // steps have no length check.
                if (step != 0) {
                    MutableStateFlow confirmPinState = this.confirmPinState;
                    if (step != 1) {
                        // At this step pinState holds the confirmation entry and confirmPinState
                        // holds the first PIN.
                        if (!ErrorHelper.areEqual((String) pinState.getValue(), (String) confirmPinState.getValue())) {
                            confirmPinState.setValue("");
                            // A mismatch empties the stored first PIN and returns to step 1.
                            attemptCount.setIntValue(1);
                            String string = context.getString(com.raldevex.chatctrl.R.string.lock_pin_mismatch);
                            string.getClass();
                            PinHelpers.showMessage(onComplete, scope, confirmState, pinState, animatable, string);
                        } else {
                            String value = (String) pinState.getValue();
                            loading.setValue(Boolean.TRUE);
                            Async.launch(scope, null, null, new SaveLockRoutine(lockVault, value, context, loading, onComplete, scope, confirmState, pinState, animatable), 3);
                        }
                    } else if (((String) pinState.getValue()).length() >= 6) {
                        String value = (String) pinState.getValue();
                        value.getClass();
                        int length = value.length();
                        Set set;
                        if (length != 0) {
                            if (length != 1) {
                                int length1;
                                // Collects distinct characters to detect a PIN made of one
                                // repeated digit; the initial capacity is sized for at most 128
                                // characters.
                                set = new LinkedHashSet<>(CapacityHelper.capacity(((length1 = value.length()) > 128 ? 128 : length1)));
                                for (int i = 0; i < value.length(); i++) {
                                    set.add(value.charAt(i));
                                }
                            } else {
                                set = SetFactory.singleton(value.charAt(0));
                            }
                        } else {
                            set = EmptySets.EMPTY_SET;
                        }
                        // The PIN is rejected when it has one distinct character, such as 111111,
                        // or appears in either digit run, such as 123456 or 789012. 135790 passes.
                        if (set.size() != 1 && !StringUtils.contains("0123456789012", (String) pinState.getValue(), false) && !StringUtils.contains("9876543210987", (String) pinState.getValue(), false)) {
                            // Moves the accepted PIN into confirmPinState and clears the entry for
                            // the confirmation step.
                            confirmPinState.setValue((String) pinState.getValue());
                            pinState.setValue("");
                            confirmState.setValue(null);
                            attemptCount.setIntValue(2);
                        } else {
                            String string = context.getString(com.raldevex.chatctrl.R.string.lock_pin_too_easy);
                            string.getClass();
                            PinHelpers.showMessage(onComplete, scope, confirmState, pinState, animatable, string);
                        }
                    }
                } else if (((String) pinState.getValue()).length() >= 6) {
                    String value = (String) pinState.getValue();
                    loading.setValue(Boolean.TRUE);
                    CoroutineScope3 scope1;
                    Async.launch(scope1 = scope, null, null, new PinVerifyAction(requireCurrent, value, vault, context, loading, pinState, confirmState, scope1, lockVault, onComplete, animatable, attemptCount, failureCount), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
