/*
 * Stand-in for WorkManager's Data (androidx.work, served only by Google's repository): the input a
 * request hands to its worker, an unmodifiable copy of the key/value pairs it was made from.
 * workDataOf in Data.kt builds it from pairs.
 */
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    /**
     * The input of a request that never called setInputData.
     */
    static final Data EMPTY = new Data(Collections.emptyMap());

    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        // Copied, so a map the caller changes afterwards does not change the request's input.
        this.values = Collections.unmodifiableMap(new HashMap<String, Object>(values));
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }
}
