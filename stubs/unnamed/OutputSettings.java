/*
 * Stand-in for CameraX's ImageOutputConfig (CameraX is served only by Google's repository; the
 * camera is a device): the options of a use case's output: its target rotation and its mirror mode
 * (each -1 when unset).
 */
package unnamed;

public interface OutputSettings extends ReadableConfig {
    ConfigOption ROTATION_OPTION = new ConfigOption("camerax.core.imageOutput.targetRotation");
    ConfigOption OUTPUT_OPTION = new ConfigOption("camerax.core.imageOutput.mirrorMode");
}
