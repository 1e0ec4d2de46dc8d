/*
 * Stand-in for CameraX's CaptureConfig.Builder (CameraX is served only by Google's repository; the
 * camera is a device): the options of a session's repeating capture request.
 */
package unnamed;

import java.util.Map;

public final class CaptureRequestBuilder {
    public final MutableOptions options = new MutableOptions();

    public void addImplementationOptions(OptionSet implementationOptions) {
        if (implementationOptions instanceof MutableOptions) {
            for (Map.Entry<OptionKey, Object> option : ((MutableOptions) implementationOptions).values.entrySet()) {
                this.options.insertOption(option.getKey(), option.getValue());
            }
        }
    }
}
