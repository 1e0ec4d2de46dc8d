/*
 * Relays biometric prompt outcomes to two callbacks. Each handler first calls
 * BiometricAuth.clearPromptIfCurrent with the auth type and cancellation signal, and does nothing
 * when that returns false, so only the current prompt reports. Errors go to errorCallback with a
 * message or null. A success passes the cipher from the crypto object to successCallback, or a
 * failure string to errorCallback when there is no cipher.
 */
package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import com.raldevex.chatctrl.R;
import kotlin.jvm.functions.Function1;

public final class FingerprintAuthCallback extends BiometricPrompt.AuthenticationCallback {
   public final Function1 successCallback;
   public final Function1 errorCallback;
   public final Activity activity;
   public final int authType;
   public final CancellationSignal cancellationSignal;

   public FingerprintAuthCallback(Function1 successCallback, Function1 errorCallback, Activity activity, int authType, CancellationSignal cancellationSignal) {
      this.successCallback = successCallback;
      this.errorCallback = errorCallback;
      this.activity = activity;
      this.authType = authType;
      this.cancellationSignal = cancellationSignal;
   }

   @Override
   public final void onAuthenticationError(int errorCode, CharSequence errString) {
      if (BiometricAuth.clearPromptIfCurrent(this.authType, this.cancellationSignal)) {
         boolean canceled = false;
         boolean userCanceled;
         // Codes 10 and 5 are BiometricPrompt's user-canceled and canceled errors; both leave the
         // message null.
         if (errorCode == 10) {
            userCanceled = true;
         } else {
            userCanceled = false;
         }

         if (errorCode == 5) {
            canceled = true;
         }

         // Cancellations are reported without a message
         String message = null;
         // Any other code passes errString as text, so errString must be non-null for those codes.
         if (!userCanceled) {
            String text;
            if (canceled) {
               text = message;
            } else {
               text = errString.toString();
            }

            message = text;
         }

         this.errorCallback.invoke(message);
      }
   }

   @Override
   public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
      if (BiometricAuth.clearPromptIfCurrent(this.authType, this.cancellationSignal)) {
         // A result with no crypto object, or a crypto object with no cipher, falls through to the
         // error path.
         BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
         Object cipher;
         if (cryptoObject != null) {
            cipher = cryptoObject.getCipher();
         } else {
            cipher = null;
         }

         Function1 callback;
         if (cipher != null) {
            callback = this.successCallback;
         } else {
            callback = this.errorCallback;
            // The error callback receives the localized lock_fingerprint_failed string in the
            // cipher's place, so both callbacks take a plain Object argument.
            cipher = this.activity.getString(R.string.lock_fingerprint_failed);
         }

         callback.invoke(cipher);
      }
   }
}
