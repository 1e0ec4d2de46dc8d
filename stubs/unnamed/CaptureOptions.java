/*
 * Stand-in for CameraX's CaptureConfig options (CameraX is served only by Google's repository; the
 * camera is a device): the frame rate range a capture request asks for.
 */
package unnamed;

public final class CaptureOptions {
    public static final ConfigOption FRAME_RATE_RANGE = new ConfigOption("camerax.core.captureConfig.expectedFrameRateRange");

    private CaptureOptions() {
    }
}
