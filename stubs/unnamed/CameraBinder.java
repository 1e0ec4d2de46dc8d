/*
 * Stand-in for CameraX's ProcessCameraProvider (CameraX is served only by Google's repository; the
 * camera is a device): binds use cases to a lens of the device's camera for as long as a lifecycle
 * owner lives (a destroyed owner unbinds them), and unbinds them all. Binding runs on the main
 * thread.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class CameraBinder {
    private final List<CameraUseCase> bound = new ArrayList<>();

    public void bindToLifecycle(LifecycleOwner owner, LensSelector lens, CameraUseCase... useCases) {
        MainThread.checkMainThread();
        CameraHandle camera = new CameraHandle(lens.facing);
        for (CameraUseCase useCase : useCases) {
            useCase.attach(camera);
            this.bound.add(useCase);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (CameraUseCase useCase : useCases) {
                    if (this.bound.remove(useCase)) {
                        useCase.detach();
                    }
                }
            }
        });
    }

    public void unbindAll() {
        MainThread.checkMainThread();
        for (CameraUseCase useCase : this.bound) {
            useCase.detach();
        }
        this.bound.clear();
    }
}
