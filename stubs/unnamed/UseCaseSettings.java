/*
 * Stand-in for CameraX's UseCaseConfig (CameraX is served only by Google's repository; the camera
 * is a device): the config of one use case: which kind of capture it is (preview, analysis) and
 * the capture template its requests use (TEMPLATE_TYPE, 0 when unset).
 */
package unnamed;

public interface UseCaseSettings extends OptionBundle {
    ConfigOption CAPTURE_KIND = new ConfigOption("camerax.core.useCase.captureType");
    ConfigOption TEMPLATE_TYPE = new ConfigOption("camerax.core.useCase.templateType");

    int getCaptureKind();
}
