/*
 * Stand-in for CameraX's PreviewConfig as the preview reads it back (CameraX is served only by
 * Google's repository; the camera is a device): the capture template its session asks for.
 */
package unnamed;

public interface PreviewSettings extends UseCaseSettings {
    int getTemplateType();
}
