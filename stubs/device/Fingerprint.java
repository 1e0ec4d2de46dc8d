/*
 * Stand-in for the device's fingerprint sensor under the system's biometric prompt: it takes
 * BiometricPrompt's authenticate (a Robolectric shadow, which src/test/resources/
 * robolectric.properties names, in place of Robolectric's own, whose success carries no
 * CryptoObject). The prompt then waits for a finger. A finger the device knows (touch(true), the
 * start script's `finger ok`) authenticates it: its callback gets the result with the prompt's own
 * CryptoObject, the cipher the fingerprint unlocked. One it doesn't know (`finger bad`) is reported
 * as failed and the prompt keeps waiting, as the system's does. Cancelling the prompt's signal
 * ends it with the system's "canceled" error. One prompt shows at a time: a new one replaces it.
 */
package device;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = BiometricPrompt.class, minSdk = 28)
public class Fingerprint {
    /** The prompt waiting for a finger, null while none shows. */
    private static Waiting waiting;

    private static final class Waiting {
        final BiometricPrompt.CryptoObject crypto;
        final Executor executor;
        final BiometricPrompt.AuthenticationCallback callback;

        Waiting(BiometricPrompt.CryptoObject crypto, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
            this.crypto = crypto;
            this.executor = executor;
            this.callback = callback;
        }
    }

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        show(new Waiting(crypto, executor, callback), cancel);
    }

    private static void show(Waiting prompt, CancellationSignal cancel) {
        synchronized (Fingerprint.class) {
            waiting = prompt;
        }
        cancel.setOnCancelListener(() -> {
            if (end(prompt)) {
                prompt.executor.execute(() -> prompt.callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_CANCELED, "Canceled"));
            }
        });
    }

    private static synchronized boolean end(Waiting prompt) {
        if (waiting != prompt) {
            return false;
        }
        waiting = null;
        return true;
    }

    /** A finger on the sensor, known to the device or not; false when no prompt waits for one. */
    public static boolean touch(boolean known) {
        Waiting prompt;
        synchronized (Fingerprint.class) {
            prompt = waiting;
        }
        if (prompt == null) {
            return false;
        }
        if (!known) {
            prompt.executor.execute(prompt.callback::onAuthenticationFailed);
        } else if (end(prompt)) {
            prompt.executor.execute(() -> prompt.callback.onAuthenticationSucceeded(
                    new BiometricPrompt.AuthenticationResult(prompt.crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
        }
        return true;
    }

    /** Nothing of one test's prompt is left for the next one. */
    @Resetter
    public static synchronized void reset() {
        waiting = null;
    }
}
