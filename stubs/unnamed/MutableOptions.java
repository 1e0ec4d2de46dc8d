/*
 * Stand-in for CameraX's MutableOptionsBundle (CameraX is served only by Google's repository; the
 * camera is a device): a use case's options, option by option, which its builder fills and its
 * use case reads back under each of a config's names (preview, analysis, output, request options).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptions implements PreviewConfig, PreviewSettings, AnalysisConfig, OutputSettings, OptionSet {
    public final Map<OptionKey, Object> values = new LinkedHashMap<>();

    /** A copy of the options given, to be changed apart from them. */
    public static MutableOptions from(OptionBundle options) {
        MutableOptions copy = new MutableOptions();
        if (options instanceof MutableOptions) {
            copy.values.putAll(((MutableOptions) options).values);
        }
        return copy;
    }

    public void insertOption(OptionKey key, Object value) {
        this.values.put(key, value);
    }

    @Override
    public Object retrieveOption(OptionKey key, Object defaultValue) {
        return this.values.containsKey(key) ? this.values.get(key) : defaultValue;
    }

    @Override
    public int getCaptureKind() {
        return (Integer) retrieveOption(CAPTURE_KIND, 0);
    }

    @Override
    public int getTemplateType() {
        return (Integer) retrieveOption(TEMPLATE_TYPE, 0);
    }
}
