/*
 * The app lock's key vault, the "app_lock_vault" prefs: a random master key, stored wrapped under
 * the PIN ("pin_wrapped_key") and optionally under a biometric key ("bio_wrapped_key"). pinSet and
 * bioSet follow whether those entries exist. While the lock is open the unwrapped key is kept in
 * masterKey, and the session store seals the saved session with it (AES-GCM, a fresh 12-byte IV in
 * front of the ciphertext), so a copied prefs file holds no usable token.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AppLockVault {
    public Context context;
    public SharedPreferences prefs;
    public SecureRandom random;
    public MutableState pinSet;
    public MutableState bioSet;
    /** The unwrapped master key; null while the lock is closed or when no PIN is set. */
    public volatile byte[] masterKey;

    public boolean hasPin() {
        return (Boolean) pinSet.getValue();
    }

    /** Encrypts data under the open master key; throws while the lock is closed. */
    public byte[] seal(byte[] data) throws GeneralSecurityException {
        byte[] key = requireKey();
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal(data);
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    /** Decrypts what seal made; a changed byte or another key fails the tag check and throws. */
    public byte[] open(byte[] sealed) throws GeneralSecurityException {
        byte[] key = requireKey();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
        return cipher.doFinal(sealed, 12, sealed.length - 12);
    }

    private byte[] requireKey() throws GeneralSecurityException {
        byte[] key = masterKey;
        if (key == null) {
            throw new GeneralSecurityException("the app lock is closed");
        }
        return key;
    }
}
