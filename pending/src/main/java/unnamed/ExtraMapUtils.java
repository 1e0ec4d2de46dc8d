/*
 * Builds an ExtraParams from an action and an optional map, copying every map entry into an
 * AnimatorScaleSource sized to the map.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Set;

public abstract class ExtraMapUtils {
    public static final CoroutineCommandWrapper defaultLocal = new CoroutineCommandWrapper(new ScratchHolder((byte) 28));

    public static final ExtraParams buildParams(Map map, UnaryFunction action) {
        AnimatorScaleSource values;
        ExtraParams params = new ExtraParams();
        params.action = action;
        // A null or empty map leaves values null rather than an empty container, so readers of
        // params.values must handle null.
        if (map != null && !map.isEmpty()) {
            values = new AnimatorScaleSource(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                values.put(entry.getKey(), entry.getValue());
            }
        } else {
            values = null;
        }
        params.values = values;
        VarHandle.storeStoreFence();
        return params;
    }
}
