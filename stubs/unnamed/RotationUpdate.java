/*
 * Stand-in for CameraX's rotation update of a surface edge (CameraX is served only by Google's
 * repository; the camera is a device): gives the pipeline the buffers' rotation and the target
 * rotation, on the main thread.
 */
package unnamed;

public final class RotationUpdate implements Runnable {
    public ProcessingPipeline pipeline;
    public int rotation;
    public int targetRotation;

    @Override
    public void run() {
        this.pipeline.setRotation(this.rotation, this.targetRotation);
    }
}
