/*
 * One of the names the lock settings give BiometricAuth: show is its showBiometricPrompt, which
 * asks for a fingerprint with a cipher to unlock and hands the outcome to onError or onSuccess.
 */
package unnamed;

import android.app.Activity;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function1;

public final class BiometricPrompter {
    public static final PromptDefaults DEFAULTS = new PromptDefaults();

    private BiometricPrompter() {
    }

    public static void show(Activity activity, String title, String subtitle, Cipher cipher, Function1 onError, Function1 onSuccess) {
        BiometricAuth.showBiometricPrompt(activity, title, subtitle, cipher, onError, onSuccess);
    }
}
