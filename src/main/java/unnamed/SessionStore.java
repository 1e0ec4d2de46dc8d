/*
 * Keeps the saved session in the "session" prefs. save writes the SessionParams as one JSON
 * object; while the graph's sealing property is true (an app-lock PIN is set) the JSON is sealed
 * with the vault's master key and kept under "sealed" instead of "params", so the tokens are never
 * stored in the clear. load reads back whichever form is there; a sealed session can only be read
 * while the lock is open. clear forgets the session at sign-out.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStore {
    /** The graph's "sealing" property, read each time the session is saved. */
    public PropertyRef sealing;
    public AppLockVault vault;
    public SharedPreferences sessionPrefs;

    /**
     * The tag and flag are those R8 gives the classes it merged into this one; the store has one
     * form.
     */
    public SessionStore(byte tag, boolean flag) {
    }

    public void save(SessionParams params) throws Exception {
        JSONObject json = new JSONObject()
                .put("userId", params.getUserId())
                .put("deviceId", params.getDeviceId())
                .put("homeserverUrl", params.getHomeserverUrl())
                .put("accessToken", params.getAccessToken())
                .put("refreshToken", params.getRefreshToken())
                .put("oauthData", params.getOauthData())
                .put("sqliteStorePassphrase", params.getSqliteStorePassphrase())
                .put("sdkVersion", params.getSdkVersion());
        SharedPreferences.Editor edit = sessionPrefs.edit().remove("params").remove("sealed");
        if ((Boolean) sealing.get()) {
            byte[] sealed = vault.seal(json.toString().getBytes(StandardCharsets.UTF_8));
            edit.putString("sealed", Base64.encodeToString(sealed, Base64.NO_WRAP));
        } else {
            edit.putString("params", json.toString());
        }
        // commit, so the session is on disk before the login that made it is dropped.
        edit.commit();
    }

    /** The saved session, or null when none is saved or a sealed one can't be opened now. */
    public SessionParams load() {
        try {
            String text = sessionPrefs.getString("params", null);
            String sealed = sessionPrefs.getString("sealed", null);
            if (text == null && sealed != null) {
                text = new String(vault.open(Base64.decode(sealed, Base64.NO_WRAP)), StandardCharsets.UTF_8);
            }
            if (text == null) {
                return null;
            }
            JSONObject json = new JSONObject(text);
            return new SessionParams(
                    json.getString("userId"),
                    json.getString("deviceId"),
                    json.getString("homeserverUrl"),
                    json.getString("accessToken"),
                    optString(json, "refreshToken"),
                    optString(json, "oauthData"),
                    json.getString("sqliteStorePassphrase"),
                    json.getString("sdkVersion"));
        } catch (JSONException | java.security.GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public void clear() {
        sessionPrefs.edit().clear().commit();
    }

    /** JSONObject.optString turns a stored null into "null"; this keeps it null. */
    private static String optString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
