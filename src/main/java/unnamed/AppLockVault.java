/*
 * The app lock's key vault, the "app_lock_vault" prefs: a random master key, stored wrapped under
 * the PIN ("pin_wrapped_key") and optionally under a biometric key ("bio_wrapped_key"). pinSet and
 * bioSet follow whether those entries exist. While the lock is open the unwrapped key is kept in
 * masterKey, and the session store seals the saved session with it (AES-GCM, a fresh 12-byte IV in
 * front of the ciphertext), so a copied prefs file holds no usable token.
 * The fingerprint unlock wraps the master key under the device's fingerprint key
 * ("chatctrl_lock_biometric" in the Android Keystore, which only a fingerprint unlocks for use).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class AppLockVault implements PinVerifier {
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

    // The PIN wrap and the lockout. The key that wraps the master key is derived from the PIN with
    // PBKDF2-HMAC-SHA256 (120000 rounds, as the PIN hash is), over a fresh salt each time a PIN is
    // set; "pin_wrapped_key" holds the salt, the IV and the AES-GCM wrap in that order, so a wrong
    // PIN fails the wrap's tag check. Wrong PINs are counted under "pin_failed"; from the fifth on
    // each starts a lockout of 30 seconds, doubled every five further failures up to 15 minutes.
    // The lockout is kept as the time left ("lockout_remaining") from a point of the
    // elapsedRealtime clock ("lockout_base_elapsed") in a given boot ("lockout_boot"), so that
    // changing the wall clock does not shorten it and a restart of the device starts its rest anew.

    /** Wraps key under the PIN and stores the wrap, replacing any earlier one. */
    public void wrapKey(byte[] key, String pin) throws GeneralSecurityException {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, pinKey(pin, salt), new GCMParameterSpec(128, iv));
        byte[] wrapped = cipher.doFinal(key);
        byte[] entry = new byte[salt.length + iv.length + wrapped.length];
        System.arraycopy(salt, 0, entry, 0, salt.length);
        System.arraycopy(iv, 0, entry, salt.length, iv.length);
        System.arraycopy(wrapped, 0, entry, salt.length + iv.length, wrapped.length);
        prefs.edit().putString("pin_wrapped_key", Base64.encodeToString(entry, Base64.NO_WRAP)).commit();
    }

    /**
     * Opens the master key with the PIN. While a lockout runs no PIN is tried; a wrong one is
     * counted and may start a lockout; the right one opens the lock and clears the count.
     */
    @Override
    public PinUnlockStatus verify(String pin) {
        if (lockoutUntil() > 0) {
            return PinUnlockStatus.LOCKED;
        }
        String stored = prefs.getString("pin_wrapped_key", null);
        if (stored == null) {
            return PinUnlockStatus.INVALID;
        }
        byte[] entry = Base64.decode(stored, Base64.NO_WRAP);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, pinKey(pin, Arrays.copyOf(entry, 16)), new GCMParameterSpec(128, entry, 16, 12));
            masterKey = cipher.doFinal(entry, 28, entry.length - 28);
        } catch (AEADBadTagException wrongPin) {
            countFailure();
            return PinUnlockStatus.INVALID;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().remove("pin_failed").remove("lockout_remaining").remove("lockout_base_elapsed").remove("lockout_boot").commit();
        return PinUnlockStatus.SUCCESS;
    }

    /** The end of the running lockout on the elapsedRealtime clock, or 0 when none runs. */
    @Override
    public long lockoutUntil() {
        return lockoutEnd(prefs, context);
    }

    /** The lockout kept in prefs (the vault's, or the lock settings' for the older PIN). */
    static long lockoutEnd(SharedPreferences prefs, Context context) {
        long remaining = prefs.getLong("lockout_remaining", 0L);
        if (remaining <= 0) {
            return 0L;
        }
        long now = SystemClock.elapsedRealtime();
        long base = prefs.getLong("lockout_base_elapsed", 0L);
        int boot = bootCount(context);
        if (prefs.getInt("lockout_boot", -1) != boot || base > now) {
            // The device restarted since: the elapsed clock began again, so the rest starts now.
            base = now;
            prefs.edit().putLong("lockout_base_elapsed", now).putInt("lockout_boot", boot).commit();
        }
        long until = base + remaining;
        if (until <= now) {
            prefs.edit().remove("lockout_remaining").commit();
            return 0L;
        }
        return until;
    }

    static void startLockout(SharedPreferences.Editor edit, Context context, long ms) {
        edit.putLong("lockout_remaining", ms).putLong("lockout_base_elapsed", SystemClock.elapsedRealtime()).putInt("lockout_boot", bootCount(context));
    }

    /** The lockout as the PIN setup step blocks on it: positive while one runs. */
    public long failureCount() {
        return lockoutUntil();
    }

    private void countFailure() {
        int previous = prefs.getInt("pin_failed", 0);
        SharedPreferences.Editor edit = prefs.edit().putInt("pin_failed", previous + 1);
        if (previous + 1 >= 5) {
            long ms = Math.min(30_000L << Math.min((previous - 4) / 5, 5), 15 * 60_000L);
            startLockout(edit, context, ms);
        }
        edit.commit();
    }

    private static int bootCount(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 0);
    }

    private static SecretKeySpec pinKey(String pin, byte[] salt) throws GeneralSecurityException {
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(pin.toCharArray(), salt, 120000, 256)).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    // Setting a PIN (SuspendingAction label 0) draws a new master key. ensureInitialized opens a
    // session sealed under the old key back into its clear form first (the lock must be open for
    // that), persistState then seals it under the new key, and initKeyAlias drops the biometric
    // key, whose wrap of the old master key is gone.

    public void ensureInitialized() throws GeneralSecurityException {
        SharedPreferences session = context.getSharedPreferences("session", 0);
        String sealed = session.getString("sealed", null);
        if (sealed != null) {
            byte[] clear = open(Base64.decode(sealed, Base64.NO_WRAP));
            session.edit().remove("sealed").putString("params", new String(clear, StandardCharsets.UTF_8)).commit();
        }
    }

    public void persistState() throws GeneralSecurityException {
        SharedPreferences session = context.getSharedPreferences("session", 0);
        String clear = session.getString("params", null);
        if (clear != null) {
            byte[] sealed = seal(clear.getBytes(StandardCharsets.UTF_8));
            session.edit().remove("params").putString("sealed", Base64.encodeToString(sealed, Base64.NO_WRAP)).commit();
        }
    }

    /** Deletes the Android Keystore key under alias. */
    public static void initKeyAlias(String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry(alias);
    }

    /** hasPin under the name the settings screen asks whether the app lock is on by. */
    public boolean isAppLockEnabled() {
        return hasPin();
    }

    // The fingerprint unlock. "bio_wrapped_key" holds the IV and the AES-GCM wrap of the master key
    // under the fingerprint key, in that order; a new PIN drops it (SuspendingAction label 0), as its
    // master key is a new one.

    /** Wraps key under cipher, which a fingerprint unlocked for encryption, and keeps the wrap. */
    public void wrapForFingerprint(byte[] key, Cipher cipher) throws GeneralSecurityException {
        byte[] wrapped = cipher.doFinal(key);
        byte[] iv = cipher.getIV();
        byte[] entry = Arrays.copyOf(iv, iv.length + wrapped.length);
        System.arraycopy(wrapped, 0, entry, iv.length, wrapped.length);
        prefs.edit().putString("bio_wrapped_key", Base64.encodeToString(entry, Base64.NO_WRAP)).commit();
        bioSet.setValue(Boolean.TRUE);
    }

    /** Turns the fingerprint unlock off: without the wrap the fingerprint key opens nothing. */
    public void dropFingerprint() {
        prefs.edit().remove("bio_wrapped_key").commit();
        bioSet.setValue(Boolean.FALSE);
    }

    /**
     * The cipher that opens the wrap once a fingerprint unlocks it; null when no fingerprint unlock
     * is set up, or its key is gone from the keystore.
     */
    public Cipher fingerprintCipher() throws GeneralSecurityException, IOException {
        String stored = prefs.getString("bio_wrapped_key", null);
        if (stored == null) {
            return null;
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("chatctrl_lock_biometric", null);
        if (key == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Base64.decode(stored, Base64.NO_WRAP), 0, 12));
        return cipher;
    }

    /** Opens the lock with the cipher a fingerprint unlocked, as the right PIN opens it. */
    public void openWithFingerprint(Cipher cipher) throws GeneralSecurityException {
        byte[] entry = Base64.decode(prefs.getString("bio_wrapped_key", ""), Base64.NO_WRAP);
        masterKey = cipher.doFinal(entry, 12, entry.length - 12);
    }
}
