/*
 * Stand-in for CameraX's StreamSpec.Builder (CameraX is served only by Google's repository; the
 * camera is a device): a stream changed field by field.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

public final class StreamConfigBuilder {
    public Size resolution;
    public Range<Integer> frameRateRange;
    public int dynamicRange;
    public OptionSet implementationOptions;

    public StreamConfig build() {
        return new StreamConfig(this.resolution, this.frameRateRange, this.dynamicRange, this.implementationOptions);
    }
}
