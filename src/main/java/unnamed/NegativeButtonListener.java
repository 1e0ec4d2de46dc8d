/*
 * The "Use PIN" button of the fingerprint prompt: when its prompt is still the current one it
 * gives up on the fingerprint and reports null to onError, as a cancellation, so the caller falls
 * back to the PIN.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CancellationSignal;

import kotlin.jvm.functions.Function1;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public Function1 onError;
    public int promptId;
    public CancellationSignal signal;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (BiometricAuth.clearPromptIfCurrent(this.promptId, this.signal)) {
            this.onError.invoke(null);
        }
    }
}
