/*
 * Stand-in for CameraX's UseCaseConfigFactory (CameraX is served only by Google's repository; the
 * camera is a device): the options the camera gives a kind of use case by default.
 */
package unnamed;

public interface ConfigFactory {
    OptionBundle getConfig(int captureKind, int captureMode);
}
