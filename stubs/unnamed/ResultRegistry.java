/*
 * Stand-in for androidx.activity's ActivityResultRegistry (served only by Google's repository), as
 * an activity owns it: each launcher is registered under a key that gets its own request code;
 * launch hands the contract's request to the activity under that code, and dispatchResult takes
 * what comes back to the callback registered under the key, parsed by its contract. A result that
 * comes back while no callback is registered (the screen that asked has left) waits in
 * pendingResults until one registers under the same key again.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class ResultRegistry {
    // Request codes start above the 16 bits an activity's own requests may use.
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    public final Bundle pendingResults = new Bundle();
    public final Map callbacks = new HashMap();
    public final LinkedHashMap parsedResults = new LinkedHashMap();

    private final BaseActivity activity;
    private final Map<String, Integer> keyToRequestCode = new HashMap<>();
    private final Map<Integer, String> requestCodeToKey = new HashMap<>();
    private final Set<String> launchedKeys = new HashSet<>();
    private final Random random = new Random();

    public ResultRegistry(BaseActivity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own, unless it has one. */
    public void registerKey(String key) {
        if (keyToRequestCode.containsKey(key)) {
            return;
        }
        int requestCode = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE) + INITIAL_REQUEST_CODE;
        while (requestCodeToKey.containsKey(requestCode)) {
            requestCode = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE) + INITIAL_REQUEST_CODE;
        }
        keyToRequestCode.put(key, requestCode);
        requestCodeToKey.put(requestCode, key);
    }

    public void launch(String key, ResultContract contract, Object input) {
        Integer requestCode = keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered launcher with contract " + contract
                    + " and input " + input + ". You must ensure the launcher is registered before calling launch().");
        }
        launchedKeys.add(key);
        activity.launchForResult(requestCode, contract, input);
    }

    /** Hands a result to the key its request code belongs to; false when the code is not one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = (CallbackEntry) callbacks.get(key);
        if (entry != null && entry.callback != null && launchedKeys.remove(key)) {
            entry.callback.onResult(entry.contract.parseResult(data, resultCode));
        } else {
            parsedResults.remove(key);
            pendingResults.putParcelable(key, new ResultPayload(resultCode, data));
        }
        return true;
    }
}
