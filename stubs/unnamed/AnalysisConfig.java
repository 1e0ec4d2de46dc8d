/*
 * Stand-in for CameraX's ImageAnalysisConfig (CameraX is served only by Google's repository; the
 * camera is a device): the config an ImageAnalysis use case is made with: its backpressure
 * strategy (0 keeps only the latest frame, 1 blocks on each) and whether frames are rotated
 * upright for the analyzer.
 */
package unnamed;

public interface AnalysisConfig extends UseCaseSettings {
    ConfigOption backpressureStrategyOption = new ConfigOption("camerax.core.imageAnalysis.backpressureStrategy");
    ConfigOption outputRotationOption = new ConfigOption("camerax.core.imageAnalysis.outputImageRotationEnabled");
    ConfigOption outputFormatOption = new ConfigOption("camerax.core.imageAnalysis.outputImageFormat");
}
