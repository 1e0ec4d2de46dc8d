/*
 * Runs one of five activity-bound blocks chosen by index and returns the value each block
 * produces. The blocks build a locked holder, report that the activity is fully drawn, register a
 * result holder on the lifecycle, assemble view-model arguments, or create a window-insets
 * controller. activity must be set before invoke, since every block casts and uses it.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ActivityBlockFactory implements ComposeAction {
    // Selects which block invoke() runs.
    public final byte index;
    public ActivityHost activity;

    public ActivityBlockFactory(byte i2) {
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        byte b = this.index;
        Object obj = this.activity;
        switch (b) {
            case 0:
                ((ActivityHost) obj).fullyDrawnExecutor.getClass();
                ViewModelHolder viewModelHolder = new ViewModelHolder();
                viewModelHolder.lock = new Object();
                viewModelHolder.items = new ArrayList<>();
                VarHandle.storeStoreFence();
                return viewModelHolder;
            case 1:
                ((ActivityHost) obj).reportFullyDrawn();
                return UnitValue.INSTANCE;
            case 2:
                ActivityResultHolder activityResultHolder = new ActivityResultHolder();
                ((ActivityHost) obj).getLifecycle().addObserver(activityResultHolder);
                return activityResultHolder;
            case 3:
                ActivityHost activityHost = (ActivityHost) obj;
                Application application = activityHost.getApplication();
                // The extras are null when the activity has no intent.
                Bundle extras = activityHost.getIntent() != null ? activityHost.getIntent().getExtras() : null;
                ViewModelArgs viewModelArgs = new ViewModelArgs();
                viewModelArgs.registryOwner = (StateRegistryOwner) activityHost.stateController.owner;
                viewModelArgs.lifecycle = activityHost.lifecycleRegistry;
                viewModelArgs.defaultArgs = extras;
                viewModelArgs.application = application;
                ViewModelFactory factory;
                // With an application, one factory is created lazily and stored in the static
                // sharedInstance for reuse. Without one, every call gets a new unshared factory.
                if (application != null) {
                    factory = ViewModelFactory.sharedInstance;
                    if (factory == null) {
                        factory = new ViewModelFactory(application);
                        ViewModelFactory.sharedInstance = factory;
                    }
                } else {
                    factory = new ViewModelFactory(null);
                }
                viewModelArgs.factory = factory;
                return viewModelArgs;
            default:
                HostParameter currentWinsetHostParam = new HostParameter((byte) 16);
                currentWinsetHostParam.captured = (ActivityHost) obj;
                VarHandle.storeStoreFence();
                WindowInsetsAnimatorController windowInsetsAnimatorController = new WindowInsetsAnimatorController(currentWinsetHostParam);
                // Off the main thread, setup is posted to a main-looper handler that captures the
                // activity and the controller. On the main thread, a lifecycle observer is
                // attached at once. In both cases the controller is returned right away, before
                // any posted setup has run.
                if (!CommonUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    MainThreadTask mainThreadTask = new MainThreadTask((byte) 11);
                    mainThreadTask.captured = (ActivityHost) obj;
                    mainThreadTask.captured2 = windowInsetsAnimatorController;
                    VarHandle.storeStoreFence();
                    handler.post(mainThreadTask);
                } else {
                    LifecycleTracker lifecycleTracker = ((ActivityHost) obj).lifecycleRegistry;
                    LifecycleSetup lifecycleSetup = new LifecycleSetup((byte) 1);
                    lifecycleSetup.captured = windowInsetsAnimatorController;
                    lifecycleSetup.captured2 = (ActivityHost) obj;
                    VarHandle.storeStoreFence();
                    lifecycleTracker.observe(lifecycleSetup);
                }
                return windowInsetsAnimatorController;
        }
    }
}
