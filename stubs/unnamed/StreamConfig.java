/*
 * Stand-in for CameraX's StreamSpec (CameraX is served only by Google's repository; the camera is
 * a device): the stream a use case is given: its size, its frame rate range (30 fps), its dynamic
 * range (1, SDR) and any implementation options.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

public final class StreamConfig {
    public final Size resolution;
    public final Range<Integer> frameRateRange;
    public final int dynamicRange;
    public final OptionSet implementationOptions;

    public StreamConfig(Size resolution, OptionSet implementationOptions) {
        this(resolution, new Range<>(30, 30), 1, implementationOptions);
    }

    StreamConfig(Size resolution, Range<Integer> frameRateRange, int dynamicRange, OptionSet implementationOptions) {
        this.resolution = resolution;
        this.frameRateRange = frameRateRange;
        this.dynamicRange = dynamicRange;
        this.implementationOptions = implementationOptions;
    }

    public StreamConfigBuilder toBuilder() {
        StreamConfigBuilder builder = new StreamConfigBuilder();
        builder.resolution = this.resolution;
        builder.frameRateRange = this.frameRateRange;
        builder.dynamicRange = this.dynamicRange;
        builder.implementationOptions = this.implementationOptions;
        return builder;
    }
}
