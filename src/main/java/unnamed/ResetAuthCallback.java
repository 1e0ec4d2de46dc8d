/*
 * Relays the outcome of the app-lock reset prompt (the device's screen lock) to onResult, but
 * only while that prompt is the current one. A cancellation reports null, another error its text,
 * and a confirmation the value of confirmed, which tells the result callback to go ahead.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function1 onResult;
    public final int promptId;
    public final CancellationSignal signal;
    public final Function0 confirmed;

    public ResetAuthCallback(Function1 onResult, int promptId, CancellationSignal signal, Function0 confirmed) {
        this.onResult = onResult;
        this.promptId = promptId;
        this.signal = signal;
        this.confirmed = confirmed;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (BiometricAuth.clearPromptIfCurrent(this.promptId, this.signal)) {
            // 10 and 5 are BiometricPrompt's user-canceled and canceled errors.
            this.onResult.invoke(errorCode == 10 || errorCode == 5 ? null : String.valueOf(errString));
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (BiometricAuth.clearPromptIfCurrent(this.promptId, this.signal)) {
            this.onResult.invoke(this.confirmed.invoke());
        }
    }
}
