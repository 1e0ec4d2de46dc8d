/*
 * One of the names the lock code gives the Android Keystore helper: deleteKey drops the key under
 * alias (AppLockVault.initKeyAlias).
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeyStoreHelper {
    private KeyStoreHelper() {
    }

    public static void deleteKey(String alias) throws GeneralSecurityException, IOException {
        AppLockVault.initKeyAlias(alias);
    }
}
