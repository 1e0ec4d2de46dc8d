/*
 * Keeps process-wide app-lock state in static fields and drives Android BiometricPrompt for
 * unlocking and for confirming a reset. Each prompt cancels the previous CancellationSignal,
 * increments promptCounter and stores a new signal. Callbacks carry that number and signal so only
 * the newest prompt can report. onResume and onPause record elapsedRealtime timestamps and, when
 * their conditions hold, lock the app, increment lockAttempts, clear the auth state and call
 * onResetCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.SystemClock;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BiometricAuth {
    /**
     * Observable flag, true while the app lock is open; it starts false, locked.
     */
    public static final MutableValue unlockedState;
    public static boolean recentlyResumed;
    /**
     * Signal of the outstanding prompt, or null when none is outstanding.
     */
    public static CancellationSignal currentSignal;
    /**
     * elapsedRealtime in milliseconds when the latest prompt was started.
     */
    public static long lastPromptTime;
    public static final RetryCounter unlockCount;
    public static final MutableValue authStateHolder;
    /**
     * elapsedRealtime set by onResume and consumed by onPause; 0 means unset.
     */
    public static long pausedAt;
    public static Function0 onResetCallback;
    public static long resumedAt;
    /**
     * Incremented per prompt, so a stale callback's number no longer matches.
     */
    public static int promptCounter;
    public static final RetryCounter lockAttempts;

    static {

        unlockedState = Lists.stateOf(Boolean.FALSE);
        lockAttempts = new RetryCounter(0);
        authStateHolder = Lists.stateOf(null);
        onResetCallback = new CallbackWrapper((byte) 17);

        unlockCount = new RetryCounter(0);
    }

    public static boolean isBiometricAvailable(Context ctx) {
        Object result;
        try {
            BiometricManager manager = ctx.getSystemService(BiometricManager.class);
            // A null manager counts as unavailable, and only a canAuthenticate result of 0 counts
            // as available.
            result = manager != null && manager.canAuthenticate(15) == 0;
        } catch (Throwable error) {
            result = ResultHelper.wrap(error);
        }
        Boolean fallback = Boolean.FALSE;
        // Any thrown error becomes a Failure, which is reported as false.
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    public static void showBiometricPrompt(Activity activity, String title, String subtitle, Cipher cipher, Function1 onError, Function1 onSuccess) {
        Object cancelResult;

        {
            // Cancels the outstanding prompt first so only one is live; a failing cancel goes
            // through ResultUnwrapper.check.
            CancellationSignal cancellationSignal = currentSignal;
            if (cancellationSignal != null) {
                try {
                    cancellationSignal.cancel();
                    cancelResult = Unit.INSTANCE;
                } catch (Throwable error) {
                    cancelResult = ResultHelper.wrap(error);
                }
                ResultUnwrapper.check(cancelResult);
            }
        }

        int attempt = promptCounter + 1;
        promptCounter = attempt;
        int thisPrompt = attempt;

        CancellationSignal cancellationSignal = new CancellationSignal();
        currentSignal = cancellationSignal;

        Function1 currentOnError = onError;
        lastPromptTime = SystemClock.elapsedRealtime();

        // A finishing or destroyed activity gets no prompt, and onError receives null instead.
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (clearPromptIfCurrent(thisPrompt, cancellationSignal)) {
                currentOnError.invoke(null);
            }
        } else {
            try {
                BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                        .setTitle(title)
                        .setSubtitle(subtitle)
                        .setAllowedAuthenticators(15);
                String usePinLabel = activity.getString(R.string.lock_use_pin);
                Executor mainExecutor = activity.getMainExecutor();
                // The negative button listener carries this prompt's number and signal, so
                // pressing it after a newer prompt has started can be told apart.
                NegativeButtonListener negativeListener = new NegativeButtonListener();
                negativeListener.onError = currentOnError;
                negativeListener.promptId = thisPrompt;
                negativeListener.signal = cancellationSignal;
                // Orders the listener's field writes before it is handed to the builder.
                VarHandle.storeStoreFence();
                BiometricPrompt prompt = builder
                        .setNegativeButton(usePinLabel, mainExecutor, negativeListener)
                        .build();
                prompt.getClass();

                prompt.authenticate(
                        new BiometricPrompt.CryptoObject(cipher),
                        cancellationSignal,
                        activity.getMainExecutor(),
                        new FingerprintAuthCallback(onSuccess, currentOnError, activity, thisPrompt, cancellationSignal));
            } catch (Exception e) {
                // Errors are reported only if this prompt is still current; a null message is
                // replaced by the lock_fingerprint_failed string.
                if (clearPromptIfCurrent(thisPrompt, cancellationSignal)) {
                    String str = e.getMessage();
                    if (str == null) {
                        str = activity.getString(R.string.lock_fingerprint_failed);
                        str.getClass();
                    }
                    currentOnError.invoke(str);
                }
            }
        }
    }

    /**
     * Both the number and the signal must match; the signal is then cleared, so a second call for
     * the same prompt returns false. If prompt 3 was replaced by prompt 4, a call with 3 returns
     * false.
     */
    public static final boolean clearPromptIfCurrent(int i, CancellationSignal cancellationSignal) {
        if (i == promptCounter && currentSignal == cancellationSignal) {
            currentSignal = null;
            return true;
        }
        return false;
    }

    public static void showResetPrompt(Context ctx, Activity activity, Function1 onAuthenticated, Function0 onReset) {
        int unusable = 0;
        Object secureResult;
        try {
            KeyguardManager keyguardManager = ctx.getSystemService(KeyguardManager.class);
            secureResult = keyguardManager != null && keyguardManager.isDeviceSecure();
        } catch (Throwable error) {
            secureResult = ResultHelper.wrap(error);
        }
        Boolean fallback = Boolean.TRUE;
        // A keyguard failure counts as secure, so an error never leads to an immediate reset.
        boolean isDeviceSecure = (Boolean) (secureResult instanceof Failure ? fallback : secureResult);

        int activityUsable = activity != null && !activity.isFinishing() && !activity.isDestroyed() ? 1 : unusable;
        int ordinal = (!isDeviceSecure ? ResetState.RESET_NOW : activityUsable != 0 ? ResetState.ASK_SCREEN_LOCK : ResetState.WAIT).ordinal();

        // Ordinal 0 calls onReset at once, 1 shows a prompt, 2 does nothing and any other value is
        // logged.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Logger.logUnexpected();
                    return;
                }
            } else {
                CallbackWrapper wrapper = new CallbackWrapper((byte) 18);
                ResetErrorCallback errorCallback = new ResetErrorCallback((byte) 4);
                errorCallback.action = onReset;
                errorCallback.callback = onAuthenticated;
                VarHandle.storeStoreFence();

                // Same cancel, counter and signal steps as showBiometricPrompt, so a reset prompt
                // also replaces any unlock prompt.
                CancellationSignal existing = currentSignal;
                if (existing != null) {
                    Object cancelResult;
                    try {
                        existing.cancel();
                        cancelResult = Unit.INSTANCE;
                    } catch (Throwable error) {
                        cancelResult = ResultHelper.wrap(error);
                    }
                    ResultUnwrapper.check(cancelResult);
                }

                int attempt = promptCounter + 1;
                promptCounter = attempt;
                int thisPrompt = attempt;
                CancellationSignal cancellationSignal = new CancellationSignal();
                currentSignal = cancellationSignal;
                lastPromptTime = SystemClock.elapsedRealtime();

                try {
                    BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                            .setTitle(activity.getString(R.string.lock_reset_prompt_title))
                            .setSubtitle(activity.getString(R.string.lock_reset_prompt_subtitle))
                            .setAllowedAuthenticators(32783)
                            .build();
                    prompt.getClass();

                    prompt.authenticate(cancellationSignal, activity.getMainExecutor(),
                            new ResetAuthCallback(errorCallback, thisPrompt, cancellationSignal, wrapper));
                } catch (Exception error) {
                    // Inline equivalent of clearPromptIfCurrent: the failure string is reported
                    // only by the still-current prompt.
                    if (thisPrompt == promptCounter && currentSignal == cancellationSignal) {
                        currentSignal = null;
                        errorCallback.invoke(activity.getString(R.string.lock_reset_prompt_failed));
                    }
                }
            }
        } else {
            onReset.invoke();
        }
    }

    public static void markResumeTime() {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public static AuthState getAuthState() {
        return (AuthState) authStateHolder.getValue();
    }

    public static boolean isUnlocked() {
        return ((Boolean) unlockedState.getValue()).booleanValue();
    }

    public static void onResume(long autoResetTimeout, boolean isDebugEnabled) {
        // Runs only when no prompt is outstanding, or the latest one is at least 60000 ms old, and
        // pausedAt is unset.
        if ((currentSignal == null || SystemClock.elapsedRealtime() - lastPromptTime >= 60000) && pausedAt <= 0) {
            pausedAt = SystemClock.elapsedRealtime();

            long j2 = resumedAt;
            // A resumedAt under 5000 ms before this point marks a recent resume; resumedAt 0 never
            // does.
            recentlyResumed = j2 > 0 && pausedAt - j2 < 5000;

            resumedAt = 0;

            // With a timeout of 0, the lock resets at once unless recently resumed.
            if (isDebugEnabled && isUnlocked() && autoResetTimeout == 0 && !recentlyResumed) {
                unlockedState.setValue(Boolean.FALSE);
                lockAttempts.setIntValue(lockAttempts.getIntValue() + 1);
                setAuthState(null);

                onResetCallback.invoke();

            }
        }
    }

    public static void onPause(long autoResetTimeout, boolean isDebugEnabled) {
        long pausedAt2 = pausedAt;
        boolean wasRecentlyResumed = recentlyResumed;

        // Clears all three timestamps first, so the checks below use only the captured copies.
        pausedAt = 0;
        resumedAt = 0;
        recentlyResumed = false;

        // unlockCount rises for every call that finds pausedAt set, even when no reset follows.
        if (pausedAt2 > 0) {
            unlockCount.setIntValue(unlockCount.getIntValue() + 1);
        }
        // A negative timeout turns the automatic reset off.
        if (!isDebugEnabled || !isUnlocked() || pausedAt2 <= 0 || autoResetTimeout < 0) {
            return;
        }
        if (wasRecentlyResumed) {
            // After a recent resume the timeout is at least 300000 ms, so a timeout of 60000 with
            // 120000 ms elapsed does not reset.
            autoResetTimeout = Math.max(autoResetTimeout, 300000);
        }

        if (SystemClock.elapsedRealtime() - pausedAt2 >= autoResetTimeout) {
            unlockedState.setValue(Boolean.FALSE);
            lockAttempts.setIntValue(lockAttempts.getIntValue() + 1);
            setAuthState(null);

            onResetCallback.invoke();

        }
    }

    public static void setAuthState(AuthState cd) {
        authStateHolder.setValue(cd);
    }
}
