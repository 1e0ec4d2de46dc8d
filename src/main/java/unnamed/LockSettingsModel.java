/*
 * The lock settings' model as the fingerprint switch uses it: lockController is the app lock, whose
 * biometricConfig is what a fingerprint unlock would be set up with (null when it can't be) and
 * whose enable sets the fingerprint unlock up with the cipher a fingerprint unlocked, and whose
 * disable turns it off. The settings make it over the vault: what a fingerprint would unlock is
 * the vault's master key, open while the settings show.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class LockSettingsModel {
    public final LockController lockController;

    public LockSettingsModel(LockController lockController) {
        this.lockController = lockController;
    }

    /** The app lock as the settings switch it. */
    public abstract static class LockController {
        public Object biometricConfig;

        public abstract void enable(Cipher cipher) throws GeneralSecurityException;

        public abstract void disable();
    }

    /** The model of the vault's lock, with its master key as the settings find it. */
    public LockSettingsModel(AppLockVault vault) {
        this(new LockController() {
            {
                biometricConfig = vault.masterKey;
            }

            @Override
            public void enable(Cipher cipher) throws GeneralSecurityException {
                vault.wrapForFingerprint((byte[]) biometricConfig, cipher);
            }

            @Override
            public void disable() {
                vault.dropFingerprint();
            }
        });
    }
}
