/*
 * What the settings screen asks about fingerprint unlock: whether this device can unlock the app
 * with a strong biometric (BiometricAuth.isBiometricAvailable), asked afresh each time, since a
 * fingerprint can be enrolled while the app runs.
 */
package unnamed;

import android.content.Context;

public final class BiometricHelper {
    public final Context context;

    public BiometricHelper(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return BiometricAuth.isBiometricAvailable(context);
    }
}
